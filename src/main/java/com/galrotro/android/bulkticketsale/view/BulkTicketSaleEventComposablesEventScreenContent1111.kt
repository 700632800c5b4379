/*
 * Receives a measured height as a Float and passes it, with the shared backgroundHeight state, to
 * setBackgroundHeight.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState

internal class BulkTicketSaleEventComposablesEventScreenContent1111(
    private val backgroundHeight: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(height: Float) {
        BulkTicketSaleEventComposables.setBackgroundHeight(backgroundHeight, height)
    }
}
