/*
 * Turns a plain string into a design-system button by passing styling and icons to
 * DesignSystemButton and filling its text slot with a DesignSystemText. Typography follows the
 * button size and text colour follows the button style. The preview functions hand ButtonsPreview
 * a lambda that builds the button from the size, style and configuration it passes in.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * With singleLine true, the label is capped at one line and ellipsized. With it false, maxLines is
 * Int.MAX_VALUE, so the label wraps freely.
 */
@Composable
fun DesignSystemTextButton(
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    size: DesignSystemButtonSize = DesignSystemButtonSize.Medium,
    style: DesignSystemButtonStyle = DesignSystemButtonStyle.Primary,
    configuration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(),
    onClick: () -> Unit,
    leadingIcon: DesignSystemButtonIconSpec? = null,
    trailingIcon: DesignSystemButtonIconSpec? = null,
    text: String,
) {
    DesignSystemButton(
        modifier = modifier,
        size = size,
        style = style,
        configuration = configuration,
        onClick = onClick,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        text = {
            if (text.isNotEmpty()) {
                DesignSystemText(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    text = text,
                    style = size.toContentTypestyle(),
                    color = style.toContentTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                )
            }
        },
    )
}

/**
 * The style used comes from ButtonsPreview's lambda argument, not from this function.
 */
@Composable
fun DesignSystemPrimaryTextButtonsPreview() {
    ButtonsPreview(
        button = { size, style, configuration ->
            DesignSystemTextButton(
                text = "Button",
                size = size,
                style = style,
                configuration = configuration,
                onClick = {},
            )
        }
    )
}

/**
 * Same builder lambda as the other previews; size, style and configuration all come from
 * ButtonsPreview.
 */
@Composable
fun DesignSystemSecondaryTextButtonsPreview() {
    ButtonsPreview(
        button = { size, style, configuration ->
            DesignSystemTextButton(
                text = "Button",
                size = size,
                style = style,
                configuration = configuration,
                onClick = {},
            )
        }
    )
}

/**
 * Same builder lambda as the other previews; only the function name differs.
 */
@Composable
fun DesignSystemSuccessTextButtonsPreview() {
    ButtonsPreview(
        button = { size, style, configuration ->
            DesignSystemTextButton(
                text = "Button",
                size = size,
                style = style,
                configuration = configuration,
                onClick = {},
            )
        }
    )
}
