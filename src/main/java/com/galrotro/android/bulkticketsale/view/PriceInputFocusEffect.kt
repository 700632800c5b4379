package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.milliseconds

/**
 * Manages focus for a price input field in a bottom sheet interface.
 *
 * This function performs the following actions:
 * - Introduces a delay of 500 milliseconds.
 * - Checks if the bottom sheet is visible and if the target page of the pager state matches the specified page index.
 * - If both conditions are true, the function requests focus on the given `FocusRequester`.
 *
 * @param modalBottomSheetState The state object for the modal bottom sheet, which determines its visibility.
 * @param pagerState The state object for the pager, which tracks the current and target pages.
 * @param pageIndex The index of the page associated with the price input field.
 * @param focusRequester A `FocusRequester` instance used to programmatically request focus on the input field.
 */
private suspend fun priceInputFocusEffect(
  modalBottomSheetState: ModalBottomSheetState,
  pagerState: PagerState,
  pageIndex: Int,
  focusRequester: FocusRequester,
) {
  // Wait briefly, then focus the input if the sheet is shown and this page is the target
  delay(500.milliseconds)
  // The 500 ms delay gives the sheet and pager time to settle. After it, the sheet must still be
  // visible and this page must be the pager's destination, so only one page's input takes focus
  // and a hidden sheet never does.
  if (modalBottomSheetState.isVisible && pagerState.targetPage == pageIndex) {
    focusRequester.requestFocus()
  }
}
