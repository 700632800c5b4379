/*
 * TransferInitiationViewModel's companion requires this of the view model's host.
 */
package com.galrotro.android.transfers.initiation.inject

/** A component that can build the [TransferInitiationComponent] of the screens it hosts. */
interface TransferInitiationHost {
    fun transferInitiationComponent(): TransferInitiationComponent
}
