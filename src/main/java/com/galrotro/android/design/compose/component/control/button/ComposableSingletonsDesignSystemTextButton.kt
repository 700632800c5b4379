/*
 * Holds three composable lambdas, for the Primary, Secondary and Success styles, that each draw a
 * DesignSystemTextButton from a control state, size and modifier. The state builds the
 * configuration, and its name is passed as the text argument. No separate label composable is
 * built here, unlike the plain-button lambdas. Clicks are ignored.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration

/**
 * Text buttons of each style, labelled with the name of their control state.
 */
object `ComposableSingletons$DesignSystemTextButtonKt` {
  /**
   * The state is read twice, once for the configuration and once for the text. If only one of
   * those uses is changed, the label no longer names the state the button is in.
   */
  internal val lambda_1: @Composable (state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier) -> Unit =
    { state, size, modifier ->
      DesignSystemTextButton(
        onClick = {},
        modifier = modifier,
        size = size,
        style = DesignSystemButtonStyle.Primary,
        configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state),
        text = state.name,
      )
    }

  /**
   * This is the same as the Primary lambda, with only the style switched to Secondary.
   */
  internal val lambda_2: @Composable (state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier) -> Unit =
    { state, size, modifier ->
      DesignSystemTextButton(
        onClick = {},
        modifier = modifier,
        size = size,
        style = DesignSystemButtonStyle.Secondary,
        configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state),
        text = state.name,
      )
    }

  /**
   * This is the same as the Primary lambda, with only the style switched to Success.
   */
  internal val lambda_3: @Composable (state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier) -> Unit =
    { state, size, modifier ->
      DesignSystemTextButton(
        onClick = {},
        modifier = modifier,
        size = size,
        style = DesignSystemButtonStyle.Success,
        configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state),
        text = state.name,
      )
    }
}
