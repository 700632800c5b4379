/*
 * Builds a Material AlertDialog from an optional title, an optional body and two button configs.
 * The primary button goes to the confirm slot and the secondary button to the dismiss slot.
 */
package com.galrotro.android.design.compose.component.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton

/** A dialog button: shown with its title and action, or not shown. */
sealed class DesignSystemAlertDialogButtonConfig {
    data class Visible(val title: String, val onClick: () -> Unit) : DesignSystemAlertDialogButtonConfig()
    data object Hidden : DesignSystemAlertDialogButtonConfig()
}

/**
 * An alert of the design system: a title and body, a primary and a secondary button.
 */
@Composable
fun DesignSystemAlertDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    title: String? = null,
    body: String? = null,
    primaryButton: DesignSystemAlertDialogButtonConfig = DesignSystemAlertDialogButtonConfig.Hidden,
    secondaryButton: DesignSystemAlertDialogButtonConfig = DesignSystemAlertDialogButtonConfig.Hidden,
) {
    // The shape comes from the theme's dialog shape instead of Material's default.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        shape = DesignSystemTheme.shapes.dialog,
        title = title?.let { { com.galrotro.android.design.compose.component.text.DesignSystemText(text = it, style = DesignSystemTypography.Style.Heading4) } },
        text = body?.let { { com.galrotro.android.design.compose.component.text.DesignSystemText(text = it, style = DesignSystemTypography.Style.Text2) } },
        confirmButton = { DialogButton(primaryButton, DesignSystemButtonStyle.Primary) },
        dismissButton = { DialogButton(secondaryButton, DesignSystemButtonStyle.Secondary) },
    )
}

/**
 * A Hidden config composes nothing, leaving its slot empty. A Visible one becomes a text button
 * whose click runs only the caller's onClick, so closing the dialog is up to the caller.
 */
@Composable
private fun DialogButton(config: DesignSystemAlertDialogButtonConfig, style: DesignSystemButtonStyle) {
    if (config is DesignSystemAlertDialogButtonConfig.Visible) {
        DesignSystemTextButton(style = style, onClick = config.onClick, text = config.title)
    }
}
