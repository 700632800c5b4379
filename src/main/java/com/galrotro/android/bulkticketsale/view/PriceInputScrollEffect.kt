package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * Handles the scrolling of a pager state to a target page based on the provided state.
 * If the target page is null, the function exits early without performing any scrolling action.
 * After scrolling to the target page, the target page state is reset.
 *
 * @param targetPage A mutable state containing the target page to scroll to. Can be null if no scrolling is required.
 * @param pagerState The state of the pager to control and animate the scrolling behavior.
 */
private suspend fun priceInputScrollEffect(
  targetPage: MutableState<Int?>,
  pagerState: PagerState,
) {
  // Unlike the button-row effect, the request is cleared only when a page was set and the scroll
  // has finished. If the scroll is cancelled, the request remains and can be retried.
  targetPage.value?.let {
    pagerState.animateScrollToPage(it)
    targetPage.value = null
  }
}
