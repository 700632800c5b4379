/*
 * Shows one line of localized error text as the body of an animated-visibility block, using the
 * design-system text component.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.rally.view.R

// Content of the AnimatedVisibility that shows when the static map fails to load
@Composable
internal fun DirectionsWithLyftWidgetLambda1(animatedVisibilityScope: AnimatedVisibilityScope) {
  // The message comes from a string resource, so it follows the device locale; style and color are
  // fixed design-system tokens.
  DesignSystemText(
    text = stringResource(id = R.string.sg_static_map_load_error),
    style = DesignSystemTypography.Style.Text3Strong,
    color = DesignSystemTypography.Color.Primary
  )
}
