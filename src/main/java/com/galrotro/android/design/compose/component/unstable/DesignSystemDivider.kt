/*
 * Draws Material's Divider in the theme's divider color, indented by the start and end margins.
 */
package com.galrotro.android.design.compose.component.unstable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme

/** A one-line divider in the theme's divider color, with optional start and end margins. */
@Composable
fun DesignSystemDivider(
    modifier: Modifier = Modifier,
    startMargin: Dp = 0.dp,
    endMargin: Dp = 0.dp,
) {
    // The margins are padding on the modifier, so they shorten the line. Start and end follow the
    // layout direction.
    Divider(
        modifier = modifier.padding(start = startMargin, end = endMargin),
        color = DesignSystemTheme.colors.divider,
    )
}
