/*
 * Builds the bulk ticket sale screen as a preferences bottom sheet laid over a navigation host
 * with four destinations: event, summary, pending and listings results. Every state object comes
 * in through the constructor and is handed down unchanged, so the caller owns them. The one
 * preferences sheet state is shared by the sheet and by the event and summary screens, so all
 * three act on the same sheet. The host starts at the event route.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout

import kotlinx.coroutines.CoroutineScope

/**
 * Implements a composable function type, so a caller can hold an instance and call it like a
 * composable lambda. The preferences nav controller is separate from the main one and goes only to
 * the sheet and summary content.
 */
internal class BulkTicketSaleModalContent(
    private val preferencesBottomSheetState: ModalBottomSheetState,
    private val props: BulkTicketSaleProps,
    private val preferencesNavController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val mainPagerState: PagerState,
    private val priceBottomSheetState: ModalBottomSheetState,
    private val priceBottomSheetPagerState: PagerState,
    private val disclaimerBottomSheetState: ModalBottomSheetState,
    private val showExitDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sheet visibility comes from preferencesBottomSheetState rather than from a navigation
        // route, so showing preferences does not push anything onto the main back stack.
        DesignSystemModalBottomSheetLayout(
            sheetState = preferencesBottomSheetState,
            sheetContent = {
                PreferencesSheetContent(
                    props = props,
                    preferencesNavController = preferencesNavController,
                    coroutineScope = coroutineScope,
                    preferencesBottomSheetState = preferencesBottomSheetState,
                    modifier = Modifier,
                )
            },
            content = {
                NavHost(navController, BulkTicketSaleDestination.Event.route) {
                    // The start destination sets only exit and pop-enter transitions, so entering
                    // it uses the host defaults. It is the only route given the price and
                    // disclaimer sheet states and the exit dialog flag.
                    composable(
                        route = BulkTicketSaleDestination.Event.route,
                        exitTransition = EventScreenTransitions.EventExitTransition,
                        popEnterTransition = EventScreenTransitions.EventPopEnterTransition,
                        content = { entry ->
                            EventScreenContent(
                                props = props,
                                navController = navController,
                                mainPagerState = mainPagerState,
                                priceBottomSheetState = priceBottomSheetState,
                                priceBottomSheetPagerState = priceBottomSheetPagerState,
                                preferencesBottomSheetState = preferencesBottomSheetState,
                                disclaimerBottomSheetState = disclaimerBottomSheetState,
                                showExitDialog = showExitDialog,
                            )(this, entry)
                        },
                    )
                    // Summary also gets the coroutine scope and the preferences nav controller.
                    // Its content object is invoked with the animated scope and the back stack
                    // entry.
                    composable(
                        route = BulkTicketSaleDestination.Summary.route,
                        enterTransition = SummaryScreenTransitions.SummaryEnterTransition,
                        exitTransition = SummaryScreenTransitions.SummaryExitTransition,
                        popExitTransition = SummaryScreenTransitions.SummaryPopExitTransition,
                        content = { entry ->
                            SummaryComposableContent(
                                props = props,
                                navController = navController,
                                coroutineScope = coroutineScope,
                                mainPagerState = mainPagerState,
                                preferencesBottomSheetState = preferencesBottomSheetState,
                                preferencesNavController = preferencesNavController,
                            ).invoke(this, entry)
                        },
                    )
                    // Pending gets only the props, with scope and entry passed as named arguments.
                    // It shares its transitions with the results route.
                    composable(
                        route = BulkTicketSaleDestination.Pending.route,
                        enterTransition = PendingOrResultsScreenTransitions.PendingOrResultsEnterTransition,
                        exitTransition = PendingOrResultsScreenTransitions.PendingOrResultsExitTransition,
                        content = { entry -> PendingContent(props = props, scope = this, entry = entry) },
                    )
                    // Results sets only an enter transition, so leaving it uses the host defaults.
                    composable(
                        route = BulkTicketSaleDestination.ListingsResults.route,
                        enterTransition = PendingOrResultsScreenTransitions.PendingOrResultsEnterTransition,
                        content = { entry -> ResultsContent(props = props)(this, entry) },
                    )
                }
            },
        )
    }
}
