package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Top-level class representing the keyboard action taken place when the user invokes the keyboard action
 * from the Price UI within [BulkTicketSaleEditPriceBottomSheetComposables] and navigates to the summary page.
 */
private class PriceInputSummaryKeyboardAction(
  private val onNavigateToSummary: () -> Unit,
) : (KeyboardActionScope) -> Unit {

  /**
   * The scope is ignored; the action simply forwards to the summary callback.
   */
  override fun invoke(scope: KeyboardActionScope) {
    onNavigateToSummary()
  }
}
