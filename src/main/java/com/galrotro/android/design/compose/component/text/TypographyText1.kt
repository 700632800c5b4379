/*
 * Holds a composable lambda that renders the fixed label "Typography (Text1)" through
 * DesignSystemText in Text1 style, passing the Primary typography color explicitly.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composable
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Color
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style

public val typographyText1: @Composable () -> Unit = {
    DesignSystemText(
        style = Style.Text1,
        color = Color.Primary,
        text = "Typography (Text1)"
    )
}
