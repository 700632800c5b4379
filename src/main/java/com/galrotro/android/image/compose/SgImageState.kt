/*
 * Holds the compose image types: the composition local for the loader, the load states and the
 * drawing attributes.
 */
package com.galrotro.android.image.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.galrotro.android.image.core.SgImageLoader

/** The loader compose images use; a [com.galrotro.android.image.CoilImageLoaderProvider] for [SgImage]. */
val LocalSgImageLoader = staticCompositionLocalOf<SgImageLoader?> { null }

/** Where an image's load stands, with what it shows. */
sealed class State {
    /**
     * Null while loading or on error when there is nothing to show; Success always has a painter.
     */
    abstract val painter: Painter?

    data class Loading(override val painter: Painter?) : State()
    data class Success(override val painter: Painter) : State()
    data class Error(override val painter: Painter?) : State()
}

/** How a loaded image is drawn. */
data class SgImageAttributes(
    val painter: Painter,
    val contentDescription: String?,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
)
