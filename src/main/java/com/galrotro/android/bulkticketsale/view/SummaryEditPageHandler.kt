package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the user choosing to edit a page from the summary screen.
 */
internal class SummaryEditPageHandler(
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val props: BulkTicketSaleProps,
    private val mainPagerState: PagerState,
) : (Int) -> Unit {
    /**
     * Order matters: popping first returns to the event destination so the pager it hosts is
     * shown; the scroll runs in a launched coroutine, so it completes after this call returns.
     */
    override fun invoke(page: Int) {
        // Pop back to the event destination, keeping it on the stack.
        navController.popBackStack(BulkTicketSaleDestination.Event.route, false)

        // Scroll the main pager to the page the user wants to edit.
        coroutineScope.launch {
            // A new action is built per tap because the target page differs each time.
            ScrollToPageAction(
                mainPagerState = mainPagerState,
                page = page,
            ).run()
        }

        // Report the edit tap for this page, if the summary is loaded.
        props.summaryScreenProps.loadedOrNull()?.onUserTappedEdit?.invoke(page)
    }
}
