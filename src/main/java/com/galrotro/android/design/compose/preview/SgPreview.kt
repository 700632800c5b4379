/*
 * Wraps preview content in GalroTroMaterialTheme and in a Box that takes the modifier, so previews
 * compose inside that theme.
 */
package com.galrotro.android.design.compose.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.compose.theme.GalroTroMaterialTheme

/**
 * Shows a preview inside the SDK's theme.
 */
@Composable
fun SgPreview(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    GalroTroMaterialTheme {
        Box(modifier = modifier) { content() }
    }
}
