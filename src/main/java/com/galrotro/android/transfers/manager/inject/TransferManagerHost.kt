/*
 * Implemented by whatever hosts the transfer-manager screens, handing out their Dagger
 * subcomponent.
 */
package com.galrotro.android.transfers.manager.inject

/** A component that can build the [TransferManagerComponent] of the screens it hosts. */
interface TransferManagerHost {
    fun transferManagerComponent(): TransferManagerComponent
}
