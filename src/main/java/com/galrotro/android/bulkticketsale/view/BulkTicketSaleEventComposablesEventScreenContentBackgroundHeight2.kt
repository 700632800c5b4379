/*
 * Each call creates a new state initialised to 0f, so the background height starts at zero until
 * another value is stored in it.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BulkTicketSaleEventComposablesEventScreenContentBackgroundHeight2 :
    () -> MutableState<Float> {
    override fun invoke(): MutableState<Float> {
        return mutableStateOf(0f)
    }
}
