/*
 * Holds a composable lambda that renders the fixed label "Typography (Text2)" through
 * DesignSystemText in Text2 style.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composable
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style

public val typographyText2: @Composable () -> Unit = {
    DesignSystemText(
        style = Style.Text2,
        text = "Typography (Text2)"
    )
}
