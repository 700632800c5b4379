/*
 * Hands a control's configuration and indication down the composition tree, so nested content can
 * react to the control without taking them as parameters.
 */
package com.galrotro.android.design.compose.component.control

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration

/**
 * Defaults to null, which is what configuration returns outside any DesignSystemControl. Because
 * it is compositionLocalOf, readers recompose when a new configuration is provided.
 */
private val LocalControlConfiguration = compositionLocalOf<DesignSystemControlConfiguration?> { null }

/**
 * Gives [content] a control configuration (read through [DesignSystemControl.configuration], for
 * example by text that turns disabled with its control) and the control's indication.
 */
@Composable
fun DesignSystemControl(
    configuration: DesignSystemControlConfiguration,
    controlIndication: Indication,
    content: @Composable () -> Unit,
) {
    // Overriding LocalIndication makes clickable descendants that use the default indication draw
    // controlIndication.
    CompositionLocalProvider(
        LocalControlConfiguration provides configuration,
        LocalIndication provides controlIndication,
        content = content,
    )
}

object DesignSystemControl {
    /** The configuration of the closest enclosing control, or null outside any control. */
    val configuration: DesignSystemControlConfiguration?
        @Composable get() = LocalControlConfiguration.current
}
