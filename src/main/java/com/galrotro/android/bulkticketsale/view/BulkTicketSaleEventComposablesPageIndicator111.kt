/*
 * Size-change callback that passes each new IntSize of the indicator, together with the shared
 * size state, to setSize.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class BulkTicketSaleEventComposablesPageIndicator111(
    private val size: MutableState<IntSize>
) : (IntSize) -> Unit {
    override fun invoke(newSize: IntSize) {
        BulkTicketSaleEventComposables.setSize(size, newSize)
    }
}
