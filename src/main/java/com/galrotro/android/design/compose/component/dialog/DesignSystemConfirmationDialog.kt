/*
 * Shows a two-answer confirmation dialog and tells apart the ways it can close. Every explicit
 * close, whether by either button or by a dismiss request, sets a remembered flag before calling
 * its handler. When the dialog leaves composition with the flag still clear, the latest onDismiss
 * is called instead.
 */
package com.galrotro.android.design.compose.component.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonIconSpec
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.text.DesignSystemText

/** The two answers of a confirmation dialog, each optionally marked with its icon. */
sealed class DesignSystemConfirmationDialogButton {
    abstract val text: String
    abstract val onClick: () -> Unit
    abstract val showIcon: Boolean

    data class Cancel(override val text: String, override val onClick: () -> Unit, override val showIcon: Boolean = false) :
        DesignSystemConfirmationDialogButton()

    /**
     * Only Confirm chooses its own style; Cancel is always drawn in the Secondary style.
     */
    data class Confirm(
        override val text: String,
        override val onClick: () -> Unit,
        override val showIcon: Boolean = false,
        val style: DesignSystemButtonStyle = DesignSystemButtonStyle.Primary,
    ) : DesignSystemConfirmationDialogButton()
}

/**
 * Asks the user to confirm: a title, a body, a cancel and a confirm answer. Back or a tap outside
 * calls [onDismissRequest]; a dialog taken off the screen with neither an answer nor that request
 * (the screen goes away) calls [onDismiss].
 */
@Composable
fun DesignSystemConfirmationDialog(
    title: String,
    body: String,
    cancel: DesignSystemConfirmationDialogButton.Cancel,
    confirm: DesignSystemConfirmationDialogButton.Confirm,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A one-element array acts as a mutable cell that survives recomposition, and writing to it
    // triggers no recomposition.
    val closed = remember { BooleanArray(1) }
    // rememberUpdatedState lets the effect, which starts only once, call the onDismiss of the
    // latest composition rather than the first.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Keyed on Unit, the effect starts once and is disposed only when the dialog leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose { if (!closed[0]) currentOnDismiss() }
    }
    // Icons appear only when showIcon is set: confirm takes the theme's positive toast icon and
    // cancel takes its close icon.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = { closed[0] = true; onDismissRequest() },
        shape = DesignSystemTheme.shapes.dialog,
        title = { DesignSystemText(text = title, style = DesignSystemTypography.Style.Heading4) },
        text = { DesignSystemText(text = body, style = DesignSystemTypography.Style.Text2) },
        confirmButton = {
            DesignSystemTextButton(
                style = confirm.style,
                onClick = { closed[0] = true; confirm.onClick() },
                leadingIcon = DesignSystemTheme.iconography.toastIconPositive.takeIf { confirm.showIcon }?.let { DesignSystemButtonIconSpec.DefaultTint(it) },
                text = confirm.text,
            )
        },
        dismissButton = {
            DesignSystemTextButton(
                style = DesignSystemButtonStyle.Secondary,
                onClick = { closed[0] = true; cancel.onClick() },
                leadingIcon = DesignSystemTheme.iconography.toastIconClose.takeIf { cancel.showIcon }?.let { DesignSystemButtonIconSpec.DefaultTint(it) },
                text = cancel.text,
            )
        },
    )
}
