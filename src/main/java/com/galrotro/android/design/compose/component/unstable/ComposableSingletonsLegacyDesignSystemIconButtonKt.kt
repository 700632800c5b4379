/*
 * Two composable lambdas each draw a LegacyDesignSystemIconButton from a control state, a size and
 * a modifier that the caller passes in. They differ only in style and theme icon. Each one builds
 * its control configuration with rememberControlConfiguration from the given state. Clicks are
 * no-ops and no tooltip is set.
 */
package com.galrotro.android.design.compose.component.unstable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration

/**
 * Uses the Primary style with the theme's close icon.
 */
internal val lambda1: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
    { state, size, modifier ->
        val style = DesignSystemIconButtonStyle.Primary
        val configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state = state)
        LegacyDesignSystemIconButton(
            modifier = modifier,
            size = size,
            style = style,
            icon = DesignSystemTheme.iconography.toastIconClose,
            configuration = configuration,
            onClick = {},
            tooltip = null,
        )
    }

/**
 * Same as lambda1, but uses the PrimaryAlt style with the critical icon.
 */
internal val lambda2: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
    { state, size, modifier ->
        val style = DesignSystemIconButtonStyle.PrimaryAlt
        val configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state = state)
        LegacyDesignSystemIconButton(
            modifier = modifier,
            size = size,
            style = style,
            icon = DesignSystemTheme.iconography.toastIconCritical,
            configuration = configuration,
            onClick = {},
            tooltip = null,
        )
    }
