/*
 * Handles a tap on summary. In one coroutine it first runs the shared navigation helper with the
 * price sheet and price pager states, then reports the main pager's current page to the loaded
 * screen props.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class EventScreenSummaryTapAction(
    private val coroutineScope: CoroutineScope,
    private val props: BulkTicketSaleEventScreenProps,
    private val navController: NavHostController,
    private val priceBottomSheetState: ModalBottomSheetState,
    private val priceBottomSheetPagerState: PagerState,
    private val mainPagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            BulkTicketSaleEventComposables.navigateToSummaryOrFirstIncompleteEvent(
                props = props,
                navController = navController,
                priceBottomSheetState = priceBottomSheetState,
                priceBottomSheetPagerState = priceBottomSheetPagerState,
            )
            // This runs only after the navigation helper returns, so mainPagerState.currentPage is
            // read at that point, not at tap time. Nothing is reported when props aren't loaded.
            props.loadedOrNull()?.onUserTappedSummary?.invoke(mainPagerState.currentPage)
        }
    }
}
