/*
 * Returns a layout callback that writes the measured pixel width, as a Float, into boxWidth.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

private fun EventBackgroundWidthCallback(
    boxWidth: MutableState<Float>,
) = { it: LayoutCoordinates -> boxWidth.value = it.size.width.toFloat() }
