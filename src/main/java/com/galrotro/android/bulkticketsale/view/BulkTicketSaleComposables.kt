/*
 * Builds the root Compose screen of a bulk ticket sale flow and defines fixture props for it.
 * BulkTicketSaleScaffolding creates every piece of shared UI state once: the exit-dialog flag, two
 * navigation controllers, the preferences, price and disclaimer bottom sheet states, and the main
 * and price pagers. It then hands them all to BulkTicketSaleModalContent, so the child screens
 * work on the same state objects. Side effects run in LaunchedEffect blocks keyed on sheet
 * visibility, pager page, results props and the preferences flag, plus an ON_STOP lifecycle hook.
 * The top-level vals build loaded props whose callbacks all do nothing.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.rememberNavController
import arrow.core.extensions.list.monad.map

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleOriginallyPaidPriceProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.compose.lifecycle.OnLifecycleEvent
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.bottomsheet.rememberModalBottomSheetStateWithDismissalTracking
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialogButtonConfig
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.domain.common.model.tickets.MarketplaceId
import java.util.Date
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * Holds the scaffolding composable; the fixture props are top-level vals outside it.
 */
object BulkTicketSaleComposables {

    /**
     * Back presses, from the system or from children through the shared flag, pass one event-count
     * check before props.onUserNavigatedBack runs. Sheet, pager and navigation state is created
     * here and passed down rather than created in each child, so one sheet or pager change is seen
     * everywhere.
     */
    @Composable
    fun BulkTicketSaleScaffolding(props: BulkTicketSaleProps) {
        // Set by tryNavigateBack and reset by the dismiss callback and both dialog buttons. It is
        // also passed to the modal content, so children can raise the same dialog.
        val showExitDialog = remember { mutableStateOf(false) }

        // With more than one event in the sale, leaving needs a confirmation first.
        fun tryNavigateBack() {
            // While the screen props are not loaded, loadedOrNull gives null, orEmpty turns that
            // into an empty list, and back leaves at once with no dialog.
            val eventsProps = props.eventScreenProps.loadedOrNull()?.eventsProps.orEmpty()

            // For example, two events open the dialog, while one or zero events call
            // onUserNavigatedBack directly.
            if (eventsProps.size > 1) {
                showExitDialog.value = true
            } else {
                props.onUserNavigatedBack()
            }
        }

        // Routes the system back press through the same event-count check as in-app back.
        BackHandler { tryNavigateBack() }

        if (showExitDialog.value) {
            // The primary button clears the flag before navigating back, so the dialog is not left
            // showing if this screen stays composed.
            DesignSystemAlertDialog(
                onDismiss = { showExitDialog.value = false },
                primaryButton = DesignSystemAlertDialogButtonConfig.Visible(
                    title = stringResource(R.string.bulk_exit),
                    onClick = {
                        showExitDialog.value = false
                        props.onUserNavigatedBack()
                    },
                ),
                secondaryButton = DesignSystemAlertDialogButtonConfig.Visible(
                    title = stringResource(com.galrotro.android.ui.R.string.sg_cancel),
                    onClick = { showExitDialog.value = false },
                ),
                title = stringResource(R.string.bulk_confirm_exit_title),
                body = stringResource(R.string.bulk_confirm_exit_body)
            )
        }

        // Results and preferences each have their own back stack. The preferences controller is
        // also given to the sheet exit action and the overlay content.
        val resultsNavController = rememberNavController()
        val preferencesNavController = rememberNavController()
        // The preferences sheet's dismissal callback launches PreferencesSheetExitAction in this
        // scope. Because the scope comes from rememberCoroutineScope, its work is cancelled when
        // the scaffolding leaves composition.
        val exitScope = rememberCoroutineScope()
        val preferencesBottomSheetState = rememberModalBottomSheetStateWithDismissalTracking(
            initialState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
            trackEvent = { exitScope.launch { PreferencesSheetExitAction(preferencesNavController, props)() } },
        )
        val keyboardController = LocalSoftwareKeyboardController.current
        // Dismissing the price sheet hides the soft keyboard. The lambda is remembered per
        // keyboardController, and when no controller is present the safe call makes it do nothing.
        val priceBottomSheetState = rememberModalBottomSheetStateWithDismissalTracking(
            trackEvent = remember(keyboardController) {
                { keyboardController?.hide() }
            }
        )
        // The main pager and the price sheet pager keep separate page state, so swiping one does
        // not move the other.
        val mainPagerState = rememberPagerState(
            pageCount = PagerPageCount(props),
        )
        // Each time the pager asks for its count, a new PriceSheetPageCountProvider is built from
        // props and invoked.
        val priceBottomSheetPagerState = rememberPagerState(
            pageCount = { PriceSheetPageCountProvider(props)() },
        )
        // When the host stops, the price sheet's current page is reported through trackExit.
        OnLifecycleEvent { _, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_STOP) {
                props.trackExit(priceBottomSheetPagerState.currentPage)
            }
        }
        // Restarts on every sheet value change and every page change, so notifyPriceSheetShown
        // runs again on each open, close and swipe.
        LaunchedEffect(
            priceBottomSheetState.currentValue,
            priceBottomSheetPagerState.currentPage
        ) {
            notifyPriceSheetShown(
                priceBottomSheetState = priceBottomSheetState,
                props = props,
                priceBottomSheetPagerState = priceBottomSheetPagerState,
            )
        }
        // Passed to the modal content as its coroutineScope, separate from exitScope.
        val scope = rememberCoroutineScope()
        // Each new resultsScreenProps value cancels the previous run and navigates the results
        // controller again.
        LaunchedEffect(props.resultsScreenProps) {
            navigateToListingsResults(props = props, navController = resultsNavController)
        }
        // Keyed on isVisible, so it runs both when the preferences sheet appears and when it
        // hides.
        LaunchedEffect(preferencesBottomSheetState.isVisible) {
            notifyPreferencesShown(
                preferencesBottomSheetState = preferencesBottomSheetState,
                props = props,
            )
        }

        // Children are stacked in order, so the AnimatedVisibility overlay added last draws on top
        // of the sheet layout.
        Box(
            modifier = Modifier.background(GalroTroTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart,
        ) {
            // The disclaimer sheet starts hidden and is passed to the modal content as
            // disclaimerBottomSheetState, which lets children open it. It wraps everything else,
            // so its sheet shows DisclaimerSheetContent above the main content.
            val outerSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            // BulkTicketSaleModalContent is constructed with all shared state and then invoked
            // with the trailing ().
            DesignSystemModalBottomSheetLayout(
                sheetState = outerSheetState,
                sheetContent = { DisclaimerSheetContent(props, Modifier) },
                content = {
                    BulkTicketSaleModalContent(
                        preferencesBottomSheetState = preferencesBottomSheetState,
                        props = props,
                        preferencesNavController = preferencesNavController,
                        coroutineScope = scope,
                        navController = resultsNavController,
                        mainPagerState = mainPagerState,
                        priceBottomSheetState = priceBottomSheetState,
                        priceBottomSheetPagerState = priceBottomSheetPagerState,
                        disclaimerBottomSheetState = outerSheetState,
                        showExitDialog = showExitDialog,
                    )()
                }
            )

            // True only when preferences props are loaded and request the modal. Any other
            // preferences state gives false.
            val showPreferencesOverlay =
                props.preferencesProps.loadedOrNull()?.showPreferencesModal == true
            // Restarts whenever the flag flips, running PreferencesShownEffect with the new value.
            LaunchedEffect(key1 = showPreferencesOverlay) {
                with(PreferencesShownEffect(shouldShowPreferencesModal = showPreferencesOverlay, props = props)) { invoke() }
            }

            // An offset of fullHeight places the overlay one full height below its slot, so it
            // slides up from the bottom edge and leaves downward at constant speed.
            AnimatedVisibility(
                visible = showPreferencesOverlay,
                enter = slideInVertically(
                    animationSpec = tween(
                        easing = LinearEasing
                    ),
                    initialOffsetY = { fullHeight -> fullHeight },
                ),
                exit = slideOutVertically(
                    animationSpec = tween(
                        easing = LinearEasing
                    ),
                    targetOffsetY = { fullHeight -> fullHeight },
                ),
                content = {
                    with(PreferencesModalContent(props = props, preferencesNavController = preferencesNavController)) { invoke() }
                }
            )
        }
    }
}

// Date(year - 1900, zero-based month, day, hour, minute): 2030-01-01 06:00
val previewEventInfoPropsWithLogo = BulkTicketSaleEventInfoProps.Loaded.WithVisitingTeamLogo(
    eventTitle = "Blue Barracudas at Silver Snakes",
    eventDateAndTime = Event.DateTime.ScheduledDateTime(Date(130, 0, 1, 6, 0)),
    eventVenueName = null,
    eventVenueAddress = null,
    awayTeamLogoUrl = "https://images.example/logos/team/512x512.png",
    awayTeamLogoDarkBackgroundUrl = "https://images.example/logos/team/512x512.png",
)

/**
 * Same date as the logo variant, but with no team logo URLs, for the layout without a visiting
 * team logo.
 */
val previewEventInfoPropsWithoutLogo = BulkTicketSaleEventInfoProps.Loaded.WithoutVisitingTeamLogo(
    eventTitle = "La Vie Boheme",
    eventDateAndTime = Event.DateTime.ScheduledDateTime(Date(130, 0, 1, 6, 0)),
    eventVenueName = null,
    eventVenueAddress = null,
)

/**
 * Two loaded events share the logo info. Their line items add up: 4 × 82 = 328, minus a 10% fee of
 * 32.80, gives 295.20, and 2 × 24 = 48, minus 2.40, gives 45.60.
 */
val previewEventsProps = persistentListOf(
    BulkTicketSaleEventProps.Loaded(
        previewEventInfoPropsWithLogo,
        82,
        78,
        86,
        2000,
        CurrencyCode.USD,
        5,
        persistentListOf(
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "item",
                amount = "328".toBigDecimal(),
                label = "4 tickets x $82",
            ),
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "fees",
                amount = "-32.80".toBigDecimal(),
                label = "10% service fee"
            ),
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "total",
                amount = "295.20".toBigDecimal(),
                label = "Total for 4 tickets"
            ),
        ),
        2,
        {},
        {},
        {},
        { _, _ -> }
    ),
    BulkTicketSaleEventProps.Loaded(
        previewEventInfoPropsWithLogo,
        82,
        78,
        86,
        2000,
        CurrencyCode.USD,
        5,
        persistentListOf(
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "item",
                amount = "48".toBigDecimal(),
                label = "2 tickets x $24",
            ),
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "fees",
                amount = "-2.40".toBigDecimal(),
                label = "10% service fee"
            ),
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "total",
                amount = "45.60".toBigDecimal(),
                label = "Total for 2 tickets"
            ),
        ),
        2,
        {},
        {},
        {},
        { _, _ -> }
    )
)

/**
 * The same event list fills both the screen's events and the edit-price sheet, so both show
 * identical events. Every callback is a no-op.
 */
val previewProps = BulkTicketSaleEventScreenProps.WithEvents.Loaded(
    {},
    {},
    previewEventsProps,
    {},
    BulkEditPriceBottomSheetProps.Loaded(
        previewEventsProps,
        {},
        {},
        {}
    ),
    {},
    {},
    {},
    {},
    {}
)

/**
 * Copies each event with the no-logo info while keeping its other fields, then converts the result
 * back to a persistent list for the props.
 */
val previewPropsWithoutLogo = previewProps.copy(
    eventsProps = previewEventsProps.map { it.copy(eventInfoProps = previewEventInfoPropsWithoutLogo) }.toPersistentList(),
)

/**
 * Summary fixture with two identical loaded events, each showing originally paid price with a null
 * value, a button state that allows listing, and a single marketplace entry.
 */
val previewSummaryProps = BulkTicketSaleSummaryScreenProps.WithEvents.Loaded(
    "1494".toBigDecimal(),
    "166".toBigDecimal(),
    "Dallas Cowboys 2024 Account Credit",
    4,
    "Don't leave me with one",
    persistentListOf(
        BulkTicketSaleSummaryEventProps.Loaded(
            eventInfoProps = previewEventInfoPropsWithLogo,
            totalItemRevenue = "82".toBigDecimal(),
            totalItemRevenueWithFees = "259.20".toBigDecimal(),
            currencyCode = CurrencyCode.USD,
            originallyPaidPrice = BulkTicketSaleOriginallyPaidPriceProps.Visible(
                null,
                {},
                {}
            ),
            toggleVisitingTeamLogoCallback = {}
        ),
        BulkTicketSaleSummaryEventProps.Loaded(
            eventInfoProps = previewEventInfoPropsWithLogo,
            totalItemRevenue = "82".toBigDecimal(),
            totalItemRevenueWithFees = "259.20".toBigDecimal(),
            currencyCode = CurrencyCode.USD,
            originallyPaidPrice = BulkTicketSaleOriginallyPaidPriceProps.Visible(
                null,
                {},
                {}
            ),
            toggleVisitingTeamLogoCallback = {}
        )
    ),
    CurrencyCode.USD,
    BulkTicketSaleSummaryButtonProps.EligibleToListTickets(
        {}
    ),
    persistentListOf(
        MarketplaceId.GALROTRO
    ),
    {},
    false,
    {},
    {},
    {},
    {}
)
