/*
 * Next-page counterpart that stores currentPage plus one in targetPage, so page 2 gives 3, and
 * leaves the scrolling to whatever reads that state.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal class BulkTicketSaleEventComposablesFooter11521(
    private val pagerState: PagerState,
    private val targetPage: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        BulkTicketSaleEventComposables.setTargetPage(targetPage, pagerState.currentPage + 1)
    }
}
