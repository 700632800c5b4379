package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState

/**
 * Programmatically navigate the main pager to the provided [page].
 */
internal class ScrollToPageAction(
    private val mainPagerState: PagerState,
    private val page: Int,
) {
    /**
     * scrollToPage jumps without animation and suspends, so it must be called from a coroutine;
     * the page index is passed to the pager unchanged.
     */
    suspend fun run() {
        mainPagerState.scrollToPage(page)
    }
}
