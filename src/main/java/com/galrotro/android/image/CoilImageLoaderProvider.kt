/*
 * Exposes one Coil ImageLoader, so compose and view code can share it.
 */
package com.galrotro.android.image

import coil.ImageLoader

/** Gives the Coil loader that compose images load with. */
interface CoilImageLoaderProvider {
    val coilImageLoader: ImageLoader
}
