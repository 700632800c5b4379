package com.galrotro.android.bulkticketsale.view

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the software keyboard for the price bottom sheet, if a keyboard controller is available.
 */
class PriceSheetHideKeyboardAction(
    private val softwareKeyboardController: SoftwareKeyboardController?,
) {
    suspend operator fun invoke() {
        // With no controller available this does nothing; it never suspends.
        softwareKeyboardController?.hide()
    }
}
