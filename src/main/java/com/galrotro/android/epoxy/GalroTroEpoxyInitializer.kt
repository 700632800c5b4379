/*
 * Runs at application start and turns on Epoxy's process-wide default of filtering duplicate
 * models by id.
 */
package com.galrotro.android.epoxy

import android.app.Application
import com.airbnb.epoxy.EpoxyController
import com.galrotro.android.contract.initializable.AppInitializer

/**
 * Start-up step for the SDK's Epoxy lists: a model built twice with one id is shown once (as
 * [NoDuplicateSimpleEpoxyController] does for its lists) rather than failing the build.
 */
class GalroTroEpoxyInitializer : AppInitializer {
    override fun initialize(application: Application) {
        // Because this default is global, it applies to every EpoxyController in the process, not
        // only the SDK's.
        EpoxyController.setGlobalDuplicateFilteringDefault(true)
    }
}
