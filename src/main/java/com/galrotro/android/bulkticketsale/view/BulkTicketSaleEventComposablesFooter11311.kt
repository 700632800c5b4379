/*
 * Animates the pager to the pending page held in targetPage and then clears that request. Nothing
 * happens while the state is null.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun animateToTargetPage(pagerState: PagerState, targetPage: MutableState<Int?>) {
    if (BulkTicketSaleEventComposables.getTargetPage(targetPage) != null) {
        // If the target equals the current page, it is not cleared and stays pending.
        if (BulkTicketSaleEventComposables.getTargetPage(targetPage)
                .let { it != pagerState.currentPage }
        ) {
            BulkTicketSaleEventComposables.getTargetPage(targetPage)?.let {
                pagerState.animateScrollToPage(
                    page = it
                )
            }
            // The state is cleared only after animateScrollToPage returns. For example, a target
            // of 3 from page 1 animates to page 3 and then sets the state to null.
            BulkTicketSaleEventComposables.setTargetPage(targetPage, null)
        }
    }
}
