/*
 * Holds four composable lambdas, one per button style (Primary, Secondary, Success, Critical),
 * that each draw a DesignSystemButton for a given control state, size and modifier. The caller's
 * state does two jobs: it builds the button's control configuration through
 * rememberControlConfiguration, and its name becomes the label. The click handler is empty, so
 * these buttons only display each style and react to nothing. The label takes its type style from
 * the size and its color from the button's style, so the text matches the button it sits on.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * Buttons of each style, labelled with the name of their initial control state.
 */
object `ComposableSingletons$DesignSystemButtonKt` {
  /**
   * The style passed here and the style used for the label color inside must be the same, or the
   * text color comes from a different style than the background.
   */
  internal val lambda_1: @Composable (initialState: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier) -> Unit =
    { initialState, size, modifier ->
      DesignSystemButton(
        onClick = {},
        modifier = modifier,
        size = size,
        style = DesignSystemButtonStyle.Primary,
        configuration = DesignSystemControlConfiguration.rememberControlConfiguration(initialState)
      ) {
        // The label shows initialState.name, so it reads as the state the button was configured
        // with. The cast to AbstractColor throws ClassCastException if toContentTextColor returns
        // any other type.
        DesignSystemText(
          text = initialState.name,
          style = size.toContentTypestyle(),
          color = DesignSystemButtonStyle.Primary.toContentTextColor() as DesignSystemTypography.AbstractColor,
        )
      }
    }

  /**
   * This has the same shape as the Primary lambda, with Secondary used for both the button style
   * and the label color.
   */
  internal val lambda_2: @Composable (initialState: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier) -> Unit =
    { initialState, size, modifier ->
      DesignSystemButton(
        onClick = {},
        modifier = modifier,
        size = size,
        style = DesignSystemButtonStyle.Secondary,
        configuration = DesignSystemControlConfiguration.rememberControlConfiguration(initialState)
      ) {
        DesignSystemText(
          text = initialState.name,
          style = size.toContentTypestyle(),
          color = DesignSystemButtonStyle.Secondary.toContentTextColor() as DesignSystemTypography.AbstractColor,
        )
      }
    }

  /**
   * This has the same shape again, with Success used for both the button style and the label
   * color.
   */
  internal val lambda_3: @Composable (initialState: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier) -> Unit =
    { initialState, size, modifier ->
      DesignSystemButton(
        onClick = {},
        modifier = modifier,
        size = size,
        style = DesignSystemButtonStyle.Success,
        configuration = DesignSystemControlConfiguration.rememberControlConfiguration(initialState)
      ) {
        DesignSystemText(
          text = initialState.name,
          style = size.toContentTypestyle(),
          color = DesignSystemButtonStyle.Success.toContentTextColor() as DesignSystemTypography.AbstractColor,
        )
      }
    }

  /**
   * This has the same shape again, with Critical used for both the button style and the label
   * color.
   */
  internal val lambda_4: @Composable (initialState: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier) -> Unit =
    { initialState, size, modifier ->
      DesignSystemButton(
        onClick = {},
        modifier = modifier,
        size = size,
        style = DesignSystemButtonStyle.Critical,
        configuration = DesignSystemControlConfiguration.rememberControlConfiguration(initialState)
      ) {
        DesignSystemText(
          text = initialState.name,
          style = size.toContentTypestyle(),
          color = DesignSystemButtonStyle.Critical.toContentTextColor() as DesignSystemTypography.AbstractColor,
        )
      }
    }
}
