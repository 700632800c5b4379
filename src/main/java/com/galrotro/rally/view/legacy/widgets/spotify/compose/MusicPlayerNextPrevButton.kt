/*
 * Draws one shared arrow icon as a previous or next track button by rotating it, dims it when
 * disabled, and passes taps to the caller's callback. The two previews show the disabled
 * right-pointing variant and the enabled left-pointing variant.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.rally.view.R

@Composable
fun MusicPlayerNextPrevButton(
    isEnabled: Boolean = false,
    direction: PlayButtonDirection,
    iconSize: Dp,
    onClick: () -> Unit,
) {
    // The same drawable serves both directions: LEFT draws it as is, and RIGHT turns it 180
    // degrees to point the other way.
    val rotation = when (direction) {
        PlayButtonDirection.LEFT -> 0f
        PlayButtonDirection.RIGHT -> 180f
    }
    // isEnabled only sets opacity, 1 versus 0.2. The click handler stays attached either way.
    val alpha = if (isEnabled) 1f else 0.2f
    // Remembered so one interaction source survives recompositions. With indication null, taps
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(R.drawable.ic_next),
        contentDescription = null,
        modifier = Modifier
            .size(iconSize)
            .rotate(rotation)
            .alpha(alpha)
            .clickable(interactionSource = interactionSource, indication = null) { onClick() },
        tint = DesignSystemTheme.colors.backgroundPrimary,
    )
}

/**
 * The no-op onClick is enough because the preview only shows the dimmed, rotated icon at 28 dp.
 */
@Preview
@Composable
fun NextSongButtonDisabledPreview() {
    SgPreview {
        MusicPlayerNextPrevButton(
            isEnabled = false,
            direction = PlayButtonDirection.RIGHT,
            iconSize = 28.dp,
            onClick = { },
        )
    }
}

/**
 * Shows the unrotated, fully opaque variant.
 */
@Preview
@Composable
fun PrevSongButtonEnabledPreview() {
    SgPreview {
        MusicPlayerNextPrevButton(
            isEnabled = true,
            direction = PlayButtonDirection.LEFT,
            iconSize = 28.dp,
            onClick = { },
        )
    }
}
