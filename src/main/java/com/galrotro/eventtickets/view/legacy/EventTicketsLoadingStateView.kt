/*
 * Shows a centered circular progress spinner, hosted in a Compose-backed view so that classic
 * layouts can use it. isFullScreen decides whether the spinner's box fills the whole space or only
 * the width.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.preview.SgPreview

public class EventTicketsLoadingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * This is not Compose state, so changing it does not redraw the view by itself; set it before
     * the view is first composed.
     */
    public var isFullScreen: Boolean = false

    init {
        setContent {
            EventTicketsLoadingStateView(isFullScreen = isFullScreen)
        }
    }
}

@Composable
private fun EventTicketsLoadingStateView(isFullScreen: Boolean) {
    Box(
        modifier = if (isFullScreen) {
            Modifier.fillMaxSize()
        } else {
            Modifier.fillMaxWidth()
        },
        contentAlignment = Alignment.Center
    ) {
        // Only vertical padding is used, taken from the theme's large content spacing, and the
        // color is the theme's special icon color.
        CircularProgressIndicator(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge
            ),
            color = DesignSystemTheme.colors.iconSpecial
        )
    }
}

@Preview
@Composable
fun PreviewEventTicketsLoadingStateView() {
    SgPreview {
        // Previews only the full-screen variant.
        EventTicketsLoadingStateView(isFullScreen = true)
    }
}
