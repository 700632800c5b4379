/*
 * Layout callback that passes the button's measured height in pixels, taken from its coordinates,
 * to setButtonHeight together with the shared state.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class BulkTicketSaleEventComposablesFooter11511(
    private val buttonHeight: MutableState<Int>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        BulkTicketSaleEventComposables.setButtonHeight(buttonHeight = buttonHeight, height = coords.size.height)
    }
}
