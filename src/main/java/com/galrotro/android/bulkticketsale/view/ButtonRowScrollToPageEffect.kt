package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * Scrolls to a specified page in a pager if a target page is determined.
 *
 * @param requestedPage The page to scroll to, provided as a `MutableState<Int?>`.
 * If null, no scrolling will occur.
 * @param pagerState The `PagerState` instance used to control the pager's state and scrolling behavior.
 */
private suspend fun buttonRowScrollToPageEffect(
  requestedPage: MutableState<Int?>,
  pagerState: PagerState,
) {
  // Waits for the animation to finish, then clears the request so the same page is not scrolled to
  // again. A null value skips the scroll but still writes null.
  requestedPage.value?.let { pagerState.animateScrollToPage(it) }
  requestedPage.value = null
}
