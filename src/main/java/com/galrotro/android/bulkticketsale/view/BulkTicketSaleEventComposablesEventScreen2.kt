/*
 * Turns the event screen's pager and bottom-sheet states into the callbacks that
 * BulkTicketSaleEventComposables.EventScreenContent needs, so the whole screen can be passed
 * around as a composable with no parameters. Each tap callback launches a coroutine on the
 * supplied scope, because PagerState scrolling and ModalBottomSheetState show and hide are suspend
 * calls.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalMaterialApi::class
)
internal class BulkTicketSaleEventComposablesEventScreen2(
    private val props: BulkTicketSaleEventScreenProps,
    private val onUserNavigatedBack: () -> Unit,
    private val mainPagerState: PagerState,
    private val priceBottomSheetState: ModalBottomSheetState,
    private val onUserTappedDisclaimer: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val priceBottomSheetPagerState: PagerState,
    private val preferencesBottomSheetState: ModalBottomSheetState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast requires props to be the WithEvents variant, and any other variant throws when
        // this composable runs.
        BulkTicketSaleEventComposables.EventScreenContent(
            props = props as BulkTicketSaleEventScreenProps.WithEvents,
            onUserNavigatedBack = onUserNavigatedBack,
            mainPagerState = mainPagerState,
            onUserTappedPrices = {
                coroutineScope.launch {
                    // The sheet's pager is moved to the main pager's current page before the sheet
                    // opens, so the sheet appears already on that page. For example, main page 2
                    // opens the sheet on page 2.
                    priceBottomSheetPagerState.scrollToPage(mainPagerState.currentPage)
                    priceBottomSheetState.show()
                }
            },
            onUserTappedEnablePreferences = {
                coroutineScope.launch {
                    // Here the order is the reverse of the prices tap: the sheet is shown first
                    // and its pager is then reset to page 0.
                    priceBottomSheetState.show()
                    priceBottomSheetPagerState.scrollToPage(0)
                }
            },
            onUserTappedChangePreferences = {
                coroutineScope.launch {
                    // Because the calls run one after another, the reset to page 0 starts only
                    // after the preferences sheet has finished hiding.
                    preferencesBottomSheetState.hide()
                    priceBottomSheetPagerState.scrollToPage(0)
                }
            },
            priceBottomSheetState = priceBottomSheetState,
            onUserTappedDisclaimer = onUserTappedDisclaimer
        )
    }
}
