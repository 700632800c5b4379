/*
 * Renders the basic directions widget with the fixed PROPS_DIRECTION_LYFT_DEFAULT_NO_IMAGE props
 * and takes no input.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.Composable

@Composable
internal fun DirectionsWithLyftWidgetLambda4() {
  DirectionsWithLyftWidgetComposables.DirectionsWidgetBasic(WidgetUIUtils.PROPS_DIRECTION_LYFT_DEFAULT_NO_IMAGE)
}
