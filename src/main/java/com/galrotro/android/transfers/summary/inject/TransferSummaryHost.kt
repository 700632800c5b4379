/*
 * Implemented by the host of the summary screen, handing out its Dagger subcomponent.
 */
package com.galrotro.android.transfers.summary.inject

/** A component that can build the [TransferSummaryComponent] of the screens it hosts. */
interface TransferSummaryHost {
    fun transferSummaryComponent(): TransferSummaryComponent
}
