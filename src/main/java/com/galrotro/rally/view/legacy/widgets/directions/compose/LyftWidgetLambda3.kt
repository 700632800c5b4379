/*
 * Renders the ride directions widget with the fixed PROPS_DIRECTION_LYFT_ESTIMATES props and no
 * input.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.Composable

@Composable
internal fun LyftWidgetLambda3() {
  LyftWidgetViewComposables.LyftRideDirectionsWidget(WidgetUIUtils.PROPS_DIRECTION_LYFT_ESTIMATES)
}
