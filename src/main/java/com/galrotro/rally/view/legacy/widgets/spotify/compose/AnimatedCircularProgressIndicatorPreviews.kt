/*
 * Draws the circular progress indicator in the IDE preview pane with three fixed argument sets.
 * Each set uses the primary background colour, a 60 dp size, no mirroring and a no-op callback.
 * The sets differ only in stroke width, target value and duration, so each pane shows how one
 * combination is drawn.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme

@Preview
@Composable
internal fun AnimatedCircularProgressIndicatorPreviewInfinite() {
    // Passes a duration of zero with a sweep from 0.0 to 0.8. How a zero duration is handled is
    // decided inside AnimationData and the indicator, not in this preview.
    AnimatedCircularProgressIndicator(
        backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
        strokeWidth = 0.3f,
        size = 60.dp,
        animationData = AnimationData(
            from = 0.0f,
            to = 0.8f,
            duration = 0,
            isMirror = false,
            callback = {}
        )
    )
}

@Preview
@Composable
internal fun AnimatedCircularProgressIndicatorPreviewFinite() {
    // Duration 5000 with the sweep ending at 0.5 and a stroke width of 0.3.
    AnimatedCircularProgressIndicator(
        backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
        strokeWidth = 0.3f,
        size = 60.dp,
        animationData = AnimationData(
            from = 0.0f,
            to = 0.5f,
            duration = 5000,
            isMirror = false,
            callback = {}
        )
    )
}

@Preview
@Composable
internal fun AnimatedCircularProgressIndicatorPreviewSameFromAndTo() {
    // Uses the same animation data as the finite preview. Only strokeWidth differs, and it is 0
    // here.
    AnimatedCircularProgressIndicator(
        backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
        strokeWidth = 0f,
        size = 60.dp,
        animationData = AnimationData(
            from = 0.0f,
            to = 0.5f,
            duration = 5000,
            isMirror = false,
            callback = {}
        )
    )
}
