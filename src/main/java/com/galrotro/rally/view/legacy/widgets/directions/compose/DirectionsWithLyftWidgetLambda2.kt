/*
 * Renders the basic directions widget with the fixed PROPS_DIRECTION_BASIC props and takes no
 * input.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.Composable

@Composable
internal fun DirectionsWithLyftWidgetLambda2() {
  DirectionsWithLyftWidgetComposables.DirectionsWidgetBasic(WidgetUIUtils.PROPS_DIRECTION_BASIC)
}
