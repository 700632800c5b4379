/*
 * Turns a Spacing value into a Spacer modifier. Vertical kinds set a height taken from the current
 * theme's dimensions. The horizontal kind adds start padding, so the otherwise empty Spacer takes
 * up that width.
 */
package com.galrotro.android.design.compose.component.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme

/**
 * A Spacer container to be used for laying content out.
 *
 * @param spacing The type of spacing to be applied
 */
@Composable
public fun DesignSystemSpacer(
    spacing: Spacing,
) {
    val modifier = when (spacing) {
        is Spacing.Vertical -> Modifier.height(
            when (spacing) {
                // This inner when is used as a value, so it must list every Vertical case. A new
                // case will not compile until it is mapped here.
                Spacing.Vertical.Grouped -> DesignSystemTheme.dimensions.contentVerticalSpacingGrouped
                Spacing.Vertical.Small -> DesignSystemTheme.dimensions.contentVerticalSpacingSmall
                Spacing.Vertical.Standard -> DesignSystemTheme.dimensions.contentVerticalSpacingStandard
                Spacing.Vertical.Medium -> DesignSystemTheme.dimensions.contentVerticalSpacingMedium
                Spacing.Vertical.Large -> DesignSystemTheme.dimensions.contentVerticalSpacingLarge
            },
        )
        // Only start padding is set, so the gap follows the layout direction.
        Spacing.Horizontal -> Modifier.padding(start = DesignSystemTheme.dimensions.contentHorizontalSpacing)
    }

    Spacer(modifier = modifier)
}
