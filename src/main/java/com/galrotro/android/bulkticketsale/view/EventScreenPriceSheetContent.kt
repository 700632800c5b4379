/*
 * Renders the body of the event screen's price bottom sheet by passing the shared price pager and
 * sheet states into the price-sheet composable. Before the screen loads, the sheet gets a Loading
 * props value so it can still render. Its summary callback launches a coroutine that hands the
 * same props, nav controller and sheet states to the navigation helper that the summary tap also
 * calls, so both entry points take one navigation path.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class EventScreenPriceSheetContent(
    private val props: BulkTicketSaleEventScreenProps,
    private val priceBottomSheetPagerState: PagerState,
    private val priceBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Falls back to BulkEditPriceBottomSheetProps.Loading whenever loadedOrNull or its
        // editPriceBottomSheetProps is null, so the sheet never receives null props.
        BulkTicketSaleEditPriceBottomSheetComposables.PriceBottomSheet(
            props = props.loadedOrNull()?.editPriceBottomSheetProps ?: BulkEditPriceBottomSheetProps.Loading,
            pagerState = priceBottomSheetPagerState,
            onNavigateToSummary = {
                coroutineScope.launch {
                    // The callback itself is a plain lambda, so the helper runs in a coroutine
                    // launched from coroutineScope, just as it does in the summary tap action.
                    BulkTicketSaleEventComposables.navigateToSummaryOrFirstIncompleteEvent(
                        props = props,
                        navController = navController,
                        priceBottomSheetState = priceBottomSheetState,
                        priceBottomSheetPagerState = priceBottomSheetPagerState,
                    )
                }
            },
            modalBottomSheetState = priceBottomSheetState,
        )
    }
}
