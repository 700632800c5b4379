/*
 * Wraps Material's IconButton around a 24dp Icon tinted with the theme's primary text color.
 */
package com.galrotro.android.design.compose.component.unstable

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme

/** An icon button of the older design: the icon in the primary icon colour, with its description. */
@Composable
fun LegacyDesignSystemIconButton(
    modifier: Modifier = Modifier,
    iconPainter: Painter,
    iconContentDescription: String?,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // IconButton supplies the touch target and click handling. The tint replaces the painter's
        // own colors, and a null description leaves the icon unannounced by accessibility
        // services.
        Icon(
            painter = iconPainter,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(24.dp),
            tint = DesignSystemTheme.colors.textPrimary,
        )
    }
}
