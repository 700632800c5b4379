package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState

import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps

/**
 * Handles the logic for completing a price edit operation in a bottom sheet.
 *
 * This function is triggered when the user confirms the price edits in the bottom sheet UI.
 * It processes the action associated with the currently visible page in the pager state,
 * then hides the bottom sheet UI.
 *
 * @param props The properties representing the state and callbacks associated with a bulk edit price bottom sheet.
 * @param pagerState The current state of the pager, allowing determination of the active page.
 * @param modalBottomSheetState The state of the modal bottom sheet used to hide it after processing.
 */
private suspend fun priceBottomSheetDoneEffect(
  props: BulkEditPriceBottomSheetProps,
  pagerState: PagerState,
  modalBottomSheetState: ModalBottomSheetState,
) {
  (props as BulkEditPriceBottomSheetProps.Loaded).onUserTappedDone(pagerState.currentPage)
  // Done is reported before the hide animation starts, using currentPage (the settled page) and
  // not targetPage. The cast throws ClassCastException if the props are not Loaded.
  modalBottomSheetState.hide()
}
