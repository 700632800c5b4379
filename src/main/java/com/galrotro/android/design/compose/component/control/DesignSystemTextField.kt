/*
 * Wraps Material's OutlinedTextField with the design system's shape, text color and border colors.
 * Value, callbacks and keyboard settings pass straight through.
 */
package com.galrotro.android.design.compose.component.control

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.galrotro.android.design.abi.theme.DesignSystemTheme

/** A text field of the design system: a labelled outline, its trailing icons in a row. */
@Composable
fun DesignSystemTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // singleLine is fixed to true, so the field never wraps, and a caller reacts to the keyboard's
    // action key through keyboardActions.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = label?.let { { Text(it) } },
        trailingIcon = trailingIcon?.let { icons -> { Row(verticalAlignment = Alignment.CenterVertically) { icons() } } },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = DesignSystemTheme.shapes.medium,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = DesignSystemTheme.colors.textPrimary,
            focusedBorderColor = DesignSystemTheme.colors.borderPrimarySelected,
            unfocusedBorderColor = DesignSystemTheme.colors.borderPrimary,
        ),
    )
}
