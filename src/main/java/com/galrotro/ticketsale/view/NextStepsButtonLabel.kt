/*
 * Wraps a fixed button text in a composable that draws it in the design system's strong text style
 * and primary color.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

@Suppress("ComposableNaming")
internal class NextStepsButtonLabel(private val buttonText: String) {
    @Composable
    operator fun invoke(scope: RowScope) {
        DesignSystemText(
            text = buttonText,
            style = DesignSystemTypography.Style.Text1Strong,
            color = DesignSystemTypography.Color.Primary,
        )
    }
}
