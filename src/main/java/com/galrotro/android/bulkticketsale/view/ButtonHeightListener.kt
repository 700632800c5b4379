/*
 * Stores a layout's measured height, converted from pixels to dp, in a MutableState each time it
 * is invoked as a layout callback.
 */
package com.galrotro.android.bulkticketsale.view

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.domain.view.extensions.pxToDp

/**
 * Implements the function type that onGloballyPositioned takes, so an instance can be passed to it
 * directly in place of a lambda.
 */
private class ButtonHeightListener(
    private val context: Context,
    private val buttonHeight: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        // The result of pxToDp is cut to a whole number by toInt before becoming Dp, so if it
        // gives 49.5, the state is set to 49dp.
        buttonHeight.value = coords.size.height.pxToDp(context).toInt().dp
    }
}
