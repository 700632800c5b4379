/*
 * Renders a short uppercase label on a filled background in the theme's badge shape, and previews
 * three color pairings side by side. The caller chooses the text color from the design-system
 * typography palette and the fill as a plain Compose color. The two are set independently, so the
 * caller is responsible for making them contrast.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun Badge(
    text: String,
    textColor: DesignSystemTypography.Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // The fill is drawn after the caller's modifier in the theme's badge shape, so any size or
    // margin the caller adds sits outside the colored area.
    Box(
        modifier = modifier
            .background(
                shape = DesignSystemTheme.shapes.badge,
                color = backgroundColor
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The padding is on the text, not on the Box, so the colored shape extends around the text
        // by these insets on every side.
        DesignSystemText(
            text = text,
            style = DesignSystemTypography.Style.Uppercase,
            color = textColor,
            modifier = Modifier
                .padding(
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                    vertical = DesignSystemTheme.dimensions.palette.half,
                )
        )
    }
}

@Preview
@Composable
fun BadgePreview() {
    SgPreview {
        // Row adds no spacing between its children, so these badges render edge to edge.
        Row {
            Badge(
                text = "WATCH AT HOME",
                textColor = DesignSystemTypography.Color.PrimaryAlt,
                backgroundColor = Color(0xFF812990)
            )

            Badge(
                text = "WATCH AT HOME",
                textColor = DesignSystemTypography.Color.InverseAlt,
                backgroundColor = Color(0xFF000000)
            )

            Badge(
                text = "SOME WATCH AT HOME",
                textColor = DesignSystemTypography.Color.InverseAlt,
                backgroundColor = DesignSystemTheme.colors.backgroundTertiary
            )
        }
    }
}
