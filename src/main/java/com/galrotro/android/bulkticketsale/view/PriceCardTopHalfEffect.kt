/*
 * Copies a new price text into the shown price state only while the edit bottom sheet is not
 * visible, so the shown amount holds still during editing. It is a suspend function, so it can be
 * run from a LaunchedEffect.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

private suspend fun priceCardTopHalfEffect(
    editPriceBottomSheetState: ModalBottomSheetState,
    priceText: String,
    displayPrice: MutableState<String>,
) {
    // Returning early keeps the old text on screen for as long as the sheet is visible.
    if (editPriceBottomSheetState.isVisible) return
    displayPrice.value = priceText
}
