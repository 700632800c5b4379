/*
 * Previous-page tap handler that only records currentPage minus one as the pending target, so page
 * 2 gives 1. It does no scrolling itself.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal class BulkTicketSaleEventComposablesFooter11411(
    private val pagerState: PagerState,
    private val targetPage: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        BulkTicketSaleEventComposables.setTargetPage(targetPage, pagerState.currentPage - 1)
    }
}
