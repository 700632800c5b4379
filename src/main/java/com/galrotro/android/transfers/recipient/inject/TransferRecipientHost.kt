/*
 * TransferRecipientViewModel's factory looks its host up as this type to reach the subcomponent.
 */
package com.galrotro.android.transfers.recipient.inject

/** A component that can build the [TransferRecipientComponent] of the screens it hosts. */
interface TransferRecipientHost {
    fun transferRecipientComponent(): TransferRecipientComponent
}
