package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState

import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Represents an action triggered when the done button is pressed in the price bottom sheet.
 *
 * This class is responsible for executing a coroutine that updates the relevant state
 * and hides the bottom sheet.
 *
 * @param coroutineScope The scope in which the action will be executed.
 * @param props Contains properties related to the bulk edit price bottom sheet state and callbacks.
 * @param pagerState The current state of the pager used to track the active page.
 * @param modalBottomSheetState The state of the modal bottom sheet that will be hidden after completing the action.
 */
private class PriceBottomSheetDoneAction(
  private val coroutineScope: CoroutineScope,
  private val props: BulkEditPriceBottomSheetProps,
  private val pagerState: PagerState,
  private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
  /**
   * Launched in the given scope because hiding the sheet suspends and a click handler cannot.
   * Cancelling the scope can stop the hide after onUserTappedDone has already run.
   */
  override fun invoke() {
    coroutineScope.launch {
      priceBottomSheetDoneEffect(props, pagerState, modalBottomSheetState)
    }
  }
}
