package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

/**
 * Top-level class representing the keyboard action taken place when the user invokes the keyboard action
 * from the Price UI within [BulkTicketSaleEditPriceBottomSheetComposables] and moves to the next listing page.
 */
private class PriceInputNextPageKeyboardAction(
  private val pagerState: PagerState,
  private val targetPage: MutableState<Int>,
) : (KeyboardActionScope) -> Unit {

  /**
   * The scope is unused; the action only depends on the pager.
   */
  override fun invoke(scope: KeyboardActionScope) {
    // This only records the requested page; the pager itself is not scrolled here, so whatever
    // observes targetPage must perform the move and bound it to the page count.
    targetPage.value = pagerState.currentPage + 1
  }
}
