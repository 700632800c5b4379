/*
 * Renders the summary screen from the summary props and connects each of its user callbacks to an
 * action built from the held controllers, scope and states. Going back pops the main stack.
 * Editing returns to the event route and scrolls the pager. Opening preferences shows the bottom
 * sheet. Reaching pending clears the stack down to the pending route.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import kotlinx.coroutines.CoroutineScope

/**
 * Called to create the composable for the summary screen.
 */
internal class SummaryComposableContent(
    private val props: BulkTicketSaleProps,
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val mainPagerState: PagerState,
    private val preferencesBottomSheetState: ModalBottomSheetState,
    private val preferencesNavController: NavHostController,
) {
    /**
     * Takes the animated scope and back stack entry in the form a navigation composable's content
     * lambda expects.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry) {
        // The handlers are rebuilt on every recomposition, but they hold only references to shared
        // controllers and states, so each new instance acts the same.
        BulkTicketSaleSummaryComposables.SummaryScreen(
            props = props.summaryScreenProps,
            onUserNavigatedBack = { navController.popBackStack() },
            onUserTappedEditFromSummary = SummaryEditPageHandler(
                navController = navController,
                coroutineScope = coroutineScope,
                props = props,
                mainPagerState = mainPagerState,
            ),
            onUserOpenedPreferencesFromSummary = OnPreferencesDestinationSelected(
                coroutineScope = coroutineScope,
                preferencesBottomSheetState = preferencesBottomSheetState,
                preferencesNavController = preferencesNavController,
            ),
            onNavigateToPendingScreen = NavigateToPendingAction(
                navController = navController,
            ),
        )
    }
}
