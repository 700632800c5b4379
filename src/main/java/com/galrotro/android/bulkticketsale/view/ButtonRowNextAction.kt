package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps

/**
 * An action class used to represent the "Next" button behavior in a bottom sheet UI component.
 *
 * This class invokes the `onUserTappedNext` callback with the current target page and
 * requests the following page of the `PagerState`.
 */
private class ButtonRowNextAction(
  private val props: BulkEditPriceBottomSheetProps.Loaded,
  private val pagerState: PagerState,
  private val requestedPage: MutableState<Int?>,
) : () -> Unit {
  /**
   * Reports the page being left, then asks for targetPage + 1 (for example 2 becomes 3). No upper
   * bound is checked here, so the caller must hide Next on the last page.
   */
  override fun invoke() {
    props.onUserTappedNext(pagerState.targetPage)
    requestedPage.value = pagerState.targetPage + 1
  }
}
