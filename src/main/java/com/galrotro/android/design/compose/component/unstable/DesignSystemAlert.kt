/*
 * Draws an inline note as a rounded, tinted Row that holds an optional icon and Text3 text, with
 * the background chosen by style.
 */
package com.galrotro.android.design.compose.component.unstable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonIconSpec
import com.galrotro.android.design.compose.component.text.DesignSystemText

/** How an alert looks: a neutral note, or a warning. */
enum class DesignSystemAlertStyle { Default, Warning }

/** A boxed note inside a screen's content, with an optional icon before its [text]. */
@Composable
fun DesignSystemAlert(
    modifier: Modifier = Modifier,
    text: String,
    style: DesignSystemAlertStyle = DesignSystemAlertStyle.Default,
    iconSpec: DesignSystemButtonIconSpec? = null,
) {
    // Only the background changes with style; the text and icon colors are the same for Default
    // and Warning.
    val background = when (style) {
        DesignSystemAlertStyle.Default -> DesignSystemTheme.colors.backgroundTertiary
        DesignSystemAlertStyle.Warning -> DesignSystemTheme.colors.backgroundWarning
    }
    // Clipping before the background rounds the fill, and padding after it keeps the 12dp inset
    // inside the colored box.
    Row(
        modifier = modifier
            .clip(DesignSystemTheme.shapes.medium)
            .background(background)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only the spec's painter is used. It is drawn at 16dp, tinted textPrimary, and has no
        // content description for accessibility.
        iconSpec?.let {
            Image(it.icon, contentDescription = null, modifier = Modifier.size(16.dp), colorFilter = ColorFilter.tint(DesignSystemTheme.colors.textPrimary))
        }
        DesignSystemText(text = text, style = DesignSystemTypography.Style.Text3)
    }
}
