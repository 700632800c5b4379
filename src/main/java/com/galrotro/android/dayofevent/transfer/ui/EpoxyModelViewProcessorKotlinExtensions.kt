package com.galrotro.android.dayofevent.transfer.ui

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [TransferManagerViewModel_] configured by [modelInitializer] to this collector.
 */
public fun ModelCollector.transferManagerView(modelInitializer: TransferManagerViewModelBuilder.() -> Unit) {
    // Runs the builder block on a fresh model before adding it, so every call contributes exactly
    // one model.
    add(TransferManagerViewModel_().apply(modelInitializer))
}
