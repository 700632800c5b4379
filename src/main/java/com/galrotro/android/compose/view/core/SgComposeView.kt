/*
 * Hosts Compose content in a classic view once setContent supplies it. The content lambda is held
 * in snapshot state, and composition starts only when content exists and the view is attached.
 * Content wraps the lambda in the SDK image loader and theme.
 */
package com.galrotro.android.compose.view.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import coil.imageLoader
import com.galrotro.android.compose.theme.GalroTroMaterialTheme
import com.galrotro.android.image.CoilSgImageLoader
import com.galrotro.android.image.compose.LocalSgImageLoader

/**
 * A compose view for the SDK's view-based screens: the content set by [setContent] is shown inside
 * the SDK's theme, with the SDK's image loader for [com.galrotro.android.image.compose.SgImage].
 */
open class SgComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Because the lambda is state, a new one recomposes an existing composition instead of
     * creating another.
     */
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    /**
     * Attaching a view that has no content composes nothing.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = content.value != null

    fun setContent(content: @Composable () -> Unit) {
        this.content.value = content
        // If the view is already attached, no attach event will follow, so composition starts
        // here.
        if (isAttachedToWindow) createComposition()
    }

    @Composable
    override fun Content() {
        CompositionLocalProvider(LocalSgImageLoader provides CoilSgImageLoader(context, context.imageLoader)) {
            GalroTroMaterialTheme { content.value?.invoke() }
        }
    }
}
