/*
 * TransferDetailsViewModel's companion requires this of the view model's host.
 */
package com.galrotro.android.transfers.details.inject

/** A component that can build the [TransferDetailsComponent] of the screens it hosts. */
interface TransferDetailsHost {
    fun transferDetailsComponent(): TransferDetailsComponent
}
