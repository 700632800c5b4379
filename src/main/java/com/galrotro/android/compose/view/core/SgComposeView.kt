package com.galrotro.android.compose.view.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.galrotro.android.compose.theme.GalroTroMaterialTheme

/**
 * A compose view for the SDK's view-based screens: the content set by [setContent] is shown inside
 * the SDK's theme.
 */
open class SgComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = content.value != null

    fun setContent(content: @Composable () -> Unit) {
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }

    @Composable
    override fun Content() {
        GalroTroMaterialTheme { content.value?.invoke() }
    }
}
