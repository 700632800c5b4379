package com.galrotro.android.design.compose.component.control.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/**
 * A mutable state-holder for providing control configuration. Useful for maintaining disabled/inactive
 * status on control groups.
 *
 * @constructor Create a config holder with the given [initialState]
 */
class DesignSystemControlConfiguration private constructor(initialState: State = State.Inactive) :
    MutableState<DesignSystemControlConfiguration.State> by mutableStateOf(initialState) {

    /**
     * Whether the configuration is not in the disabled state
     */
    val isEnabled: Boolean
        /**
         * Only Disabled counts as not enabled; Active, Focused, Inactive and Pressed all report
         * true.
         */
        @Composable get() = value != State.Disabled

    /**
     * The state of this configuration
     */
    enum class State {
        Active, Disabled, Focused, Inactive, Pressed
    }

    /**
     * Both factories key remember on their argument, so a new argument replaces the holder and
     * drops any state set on the old one.
     */
    companion object {
        /**
         * Create a [DesignSystemControlConfiguration] that can be provided to a set of controls to manage
         * disabled/inactive state groups.
         *
         * @param state The state of this config
         */
        @Composable
        fun rememberControlConfiguration(
            state: State = State.Inactive,
        ) = remember(state) { DesignSystemControlConfiguration(state) }

        /**
         * Convenience API for creating a [DesignSystemControlConfiguration] that can be provided to a set
         * of controls to manage disabled/inactive state groups.
         *
         * @param isEnabled Whether to create a config with an inactive rather than a disabled state
         */
        @Composable
        fun rememberControlConfiguration(isEnabled: Boolean) =
            remember(isEnabled) {
                // Enabled maps to Inactive rather than Active, so a group starts unfocused and
                // unpressed.
                DesignSystemControlConfiguration(
                    if (isEnabled) State.Inactive else State.Disabled,
                )
            }

        /**
         * Updates the given [configuration] whenever the focus of this modifier's children changes.
         *
         * @param configuration The state holder that receives the focus-driven state
         */
        fun Modifier.childFocusContributesActiveState(
            configuration: DesignSystemControlConfiguration,
        ) = onFocusChanged { focusState ->
            if (configuration.value != State.Disabled) {
                // A disabled configuration is never overwritten by focus changes; otherwise
                // gaining or losing focus sets it to Active or Inactive.
                configuration.value = if (focusState.hasFocus) State.Active else State.Inactive
            }
        }
    }
}
