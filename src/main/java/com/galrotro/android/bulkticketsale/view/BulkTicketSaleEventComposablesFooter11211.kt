/*
 * Decides from the text layout whether the preferences text is shown. The flag becomes true only
 * when the laid-out text does not visually overflow its bounds, so text clipped at its line limit
 * gives false.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class BulkTicketSaleEventComposablesFooter11211(
    private val shouldShowPreferencesText: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        BulkTicketSaleEventComposables.setShouldShowPreferencesText(
            shouldShowPreferencesText = shouldShowPreferencesText,
            value = !textLayoutResult.hasVisualOverflow
        )
    }
}
