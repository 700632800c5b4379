/*
 * Renders the ride directions widget with PROPS_DIRECTION_LYFT_DEFAULT, the same call as
 * LyftWidgetLambda1.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.Composable

@Composable
internal fun LyftWidgetLambda2() {
  LyftWidgetViewComposables.LyftRideDirectionsWidget(WidgetUIUtils.PROPS_DIRECTION_LYFT_DEFAULT)
}
