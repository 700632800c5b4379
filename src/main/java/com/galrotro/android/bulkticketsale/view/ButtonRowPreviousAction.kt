package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps

/**
 * Represents an action to navigate to the previous page within a button row composable.
 *
 * When invoked, the action performs the following steps:
 * 1. Executes the `onUserTappedPrevious` callback with the current target page of the pager state.
 * 2. Updates the requested page to the target page minus one using the provided `MutableState`.
 */
private class ButtonRowPreviousAction(
  private val props: BulkEditPriceBottomSheetProps.Loaded,
  private val pagerState: PagerState,
  private val requestedPage: MutableState<Int?>,
) : () -> Unit {
  /**
   * Reports the page the user is leaving. It reads targetPage, not currentPage, so a tap during an
   * animation counts from where the pager is heading. From page 0 the request is -1; nothing here
   * stops it.
   */
  override fun invoke() {
    props.onUserTappedPrevious(pagerState.targetPage)
    requestedPage.value = pagerState.targetPage - 1
  }
}
