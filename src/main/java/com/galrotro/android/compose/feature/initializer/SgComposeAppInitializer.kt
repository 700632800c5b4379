/*
 * Installs the loader only when it is a CoilImageLoaderProvider, making its coilImageLoader Coil's
 * singleton. Any other SgImageLoader leaves Coil's loader unchanged, with no error.
 */
package com.galrotro.android.compose.feature.initializer

import android.app.Application
import coil.Coil
import com.galrotro.android.contract.initializable.AppInitializer
import com.galrotro.android.image.CoilImageLoaderProvider
import com.galrotro.android.image.core.SgImageLoader

/**
 * Start-up step: the SDK's Coil loader becomes the app's, so the compose screens that read the
 * context's loader ([com.galrotro.android.compose.view.core.SgComposeView]) load through it.
 */
class SgComposeAppInitializer(private val imageLoader: SgImageLoader) : AppInitializer {
    override fun initialize(application: Application) {
        (imageLoader as? CoilImageLoaderProvider)?.let { Coil.setImageLoader(it.coilImageLoader) }
    }
}
