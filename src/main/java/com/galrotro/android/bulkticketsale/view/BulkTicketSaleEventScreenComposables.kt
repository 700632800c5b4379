/*
 * Builds the event step of the bulk sale. EventScreen chooses by the props' subtype: either the
 * pager laid under a modal price sheet, or a full-screen error. The caller creates the sheet and
 * pager states and passes them in. The sheet content and the main content share one coroutine
 * scope, one navigation controller and the same state objects, so a change made from one is seen
 * by the other. EventScreenContent keeps a pending target page that an effect animates the main
 * pager to. navigateToSummaryOrFirstIncompleteEvent either goes on to the summary or turns the
 * sheet's pager to an unpriced event.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout

/** The event pager of the bulk sale: one page per event with its price card, the price sheet over it. */
object BulkTicketSaleEventComposables {

    /**
     * A null onDisclaimerPress becomes an empty lambda before it is passed down, so the content
     * always has a handler to call. The preferences sheet state is only forwarded to the content
     * here; this function builds no sheet layout for it.
     */
    @Composable
    fun EventScreen(
        props: BulkTicketSaleEventScreenProps,
        onExit: () -> Unit,
        navController: NavHostController,
        mainPagerState: PagerState,
        priceBottomSheetState: ModalBottomSheetState,
        priceBottomSheetPagerState: PagerState,
        preferencesBottomSheetState: ModalBottomSheetState,
        onDisclaimerPress: (() -> Unit)?,
    ) {
        // Remembered across recompositions and cancelled when EventScreen leaves the composition.
        // The sheet content and the main content share it, so the sheet animations they launch are
        // not tied to either child's own lifetime.
        val coroutineScope = rememberCoroutineScope()
        // Only WithEvents builds the price sheet layout; with Error there is no sheet, and the
        // error panel replaces the whole screen.
        when (props) {
            is BulkTicketSaleEventScreenProps.WithEvents -> DesignSystemModalBottomSheetLayout(
                sheetState = priceBottomSheetState,
                sheetContent = {
                    EventScreenPriceSheetContent(
                        props = props,
                        priceBottomSheetPagerState = priceBottomSheetPagerState,
                        priceBottomSheetState = priceBottomSheetState,
                        coroutineScope = coroutineScope,
                        navController = navController,
                    )(Modifier)
                },
                content = {
                    BulkTicketSaleEventComposablesEventScreen2(
                        props = props,
                        onUserNavigatedBack = onExit,
                        mainPagerState = mainPagerState,
                        priceBottomSheetState = priceBottomSheetState,
                        onUserTappedDisclaimer = onDisclaimerPress ?: {},
                        coroutineScope = coroutineScope,
                        navController = navController,
                        priceBottomSheetPagerState = priceBottomSheetPagerState,
                        preferencesBottomSheetState = preferencesBottomSheetState,
                    )()
                },
            )
            is BulkTicketSaleEventScreenProps.Error -> EventScreenError(props = props, onUserNavigatedBack = onExit)
        }
    }

    /**
     * Lays out, top to bottom, a back row, the progress bar, the pager filling the remaining
     * height, and a footer. When loadedOrNull gives null, every page shows a centred spinner, the
     * bar is hidden, and the next and review buttons are disabled.
     */
    @Composable
    fun EventScreenContent(
        props: BulkTicketSaleEventScreenProps.WithEvents,
        onUserNavigatedBack: () -> Unit,
        mainPagerState: PagerState,
        onUserTappedPrices: () -> Unit,
        onUserTappedEnablePreferences: () -> Unit,
        onUserTappedChangePreferences: () -> Unit,
        priceBottomSheetState: ModalBottomSheetState,
        onUserTappedDisclaimer: () -> Unit,
    ) {
        // Handed to the footer's handler builders; the effect below restarts whenever its value
        // changes. It starts as null.
        val targetPage = remember { mutableStateOf<Int?>(null) }
        // Keyed on the value. Writing the same page again changes nothing and starts no new
        // animation; a new value cancels a running animation and launches another.
        LaunchedEffect(targetPage.value) { animateToTargetPage(mainPagerState, targetPage) }
        val loaded = props.loadedOrNull()
        // Keyed on the page and on whether the events have loaded, so the page on screen is
        // reported again once loading finishes, even if the pager never moved.
        LaunchedEffect(mainPagerState.currentPage, loaded != null) {
            // getOrNull skips the report when the page index has no event, e.g. index 3 with only
            // 3 events.
            loaded?.eventsProps?.getOrNull(mainPagerState.currentPage)?.let { loaded.onEventShown(mainPagerState.currentPage) }
        }
        Column(
            modifier = Modifier.fillMaxSize().background(GalroTroTheme.colors.backgroundPrimary),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onUserNavigatedBack) { Text("←") }
                Text(stringResource(R.string.bulk_set_price))
            }
            if (loaded != null) PageIndicator(props = loaded, pagerState = mainPagerState)
            // the event's title (light text) stands on a dark band down to the price card, whose top the first page reports
            val cardTop = remember { mutableStateOf(0f) }
            // Read here because drawBehind runs in the draw phase, where composition locals such
            // as the theme cannot be read.
            val bandColor = GalroTroTheme.colors.palette.black
            // cardTop is read only inside drawBehind, so a newly reported top redraws the band
            // without recomposing the pager. While cardTop is 0, the band has no height.
            HorizontalPager(
                state = mainPagerState,
                modifier = Modifier.weight(1f).drawBehind { drawRect(bandColor, size = Size(size.width, cardTop.value)) },
            ) { page ->
                if (loaded == null) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                } else {
                    // Each page gets the whole WithEvents props and its own index. Every page's
                    // callback writes the one shared cardTop, so the band follows whichever page
                    // reported last.
                    BulkTicketSaleContentPager(
                        events = props,
                        page = page,
                        onBackgroundPositionDetermined = { cardTop.value = it },
                        onUserTappedEditPrice = onUserTappedPrices,
                        editPriceBottomSheetState = priceBottomSheetState,
                        onUserTappedDisclaimer = onUserTappedDisclaimer,
                    )
                }
            }
            // Previous is enabled only past page 0. Its handler and Next's are built from the
            // pager state and targetPage.
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // the main button keeps its width; the text buttons share what is left
                TextButton(
                    onClick = BulkTicketSaleEventComposablesFooter11411(mainPagerState, targetPage),
                    enabled = mainPagerState.currentPage > 0,
                    modifier = Modifier.weight(1f, fill = false),
                ) { Text(stringResource(R.string.bulk_previous_event)) }
                // Chosen at composition time, so this button calls the enable handler while
                // loading and the change handler once loaded.
                TextButton(
                    onClick = if (loaded != null) onUserTappedChangePreferences else onUserTappedEnablePreferences,
                    modifier = Modifier.weight(1f, fill = false),
                ) {
                    Text(stringResource(R.string.bulk_preferences))
                }
                // pageCount - 1 is the last index. With 4 pages, pages 0 to 2 show Next, and page
                // 3 shows the review button, which calls onUserTappedPrices instead of moving the
                // pager.
                if (mainPagerState.currentPage < mainPagerState.pageCount - 1) {
                    Button(onClick = BulkTicketSaleEventComposablesFooter11521(mainPagerState, targetPage), enabled = loaded != null) {
                        Text(stringResource(R.string.bulk_next_event))
                    }
                } else {
                    Button(onClick = onUserTappedPrices, enabled = loaded != null) { Text(stringResource(R.string.bulk_review_before_listing)) }
                }
            }
        }
    }

    /**
     * Unlike ErrorContent, shows only the headline with no explanation, and adds an exit button
     * that calls onUserNavigatedBack. Retry calls the error props' onRetry.
     */
    @Composable
    fun EventScreenError(props: BulkTicketSaleEventScreenProps.Error, onUserNavigatedBack: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.bulk_something_went_wrong))
            Button(onClick = props.errorProps.onRetry) { Text(stringResource(R.string.bulk_retry_listings)) }
            TextButton(onClick = onUserNavigatedBack) { Text(stringResource(R.string.bulk_exit)) }
        }
    }

    /** A bar filled up to the share of events seen so far. */
    @Composable
    fun PageIndicator(props: BulkTicketSaleEventScreenProps.WithEvents.Loaded, pagerState: PagerState) {
        // The bar's measured size in pixels, written through the onSizeChanged handler and handed
        // to the drawing handler built below.
        val size = remember { mutableStateOf(IntSize.Zero) }
        // Example: at page index 1 with 4 events, (1 + 1) / 4 = 0.5. coerceAtLeast(1) keeps an
        // empty list from dividing by zero: it gives 1 / 1 = 1.
        val progressPercent = (pagerState.currentPage + 1).toFloat() / props.eventsProps.size.coerceAtLeast(1)
        // Read in composition for the same reason as bandColor: the drawing lambda cannot read the
        // theme.
        val specialColor = GalroTroTheme.colors.iconPrimaryAlt
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .onSizeChanged(BulkTicketSaleEventComposablesPageIndicator111(size))
                .drawWithContent(BulkTicketSaleEventComposablesPageIndicator121(specialColor, progressPercent, size)),
        )
    }

    /**
     * With every event priced, closes the price sheet and goes on to the summary; otherwise shows
     * the first event whose price is missing or out of range.
     */
    suspend fun navigateToSummaryOrFirstIncompleteEvent(
        props: BulkTicketSaleEventScreenProps,
        navController: NavHostController,
        priceBottomSheetState: ModalBottomSheetState,
        priceBottomSheetPagerState: PagerState,
    ) {
        // Does nothing unless the props are Loaded.
        val events = props.loadedOrNull()?.eventsProps ?: return
        // Gives -1 when every event has a valid price. An empty list also gives -1, and so leads
        // to the summary.
        val firstIncomplete = events.indexOfFirst { !it.isPriceValid() }
        if (firstIncomplete == -1) {
            // hide suspends until the sheet has finished hiding, so navigation starts only after
            // that. If the calling scope is cancelled first, navigation does not happen.
            priceBottomSheetState.hide()
            navController.navigate(BulkTicketSaleDestination.Summary.route)
        } else {
            // Example: validity [true, false, false] gives 1, and the sheet's pager animates to
            // page 1 while the sheet stays open.
            priceBottomSheetPagerState.animateScrollToPage(firstIncomplete)
        }
    }

    /**
     * These accessors only read or write a MutableState owned by the caller. A write recomposes
     * whatever read that state, as a direct assignment would.
     */
    fun getTargetPage(targetPage: MutableState<Int?>): Int? = targetPage.value

    fun setTargetPage(targetPage: MutableState<Int?>, page: Int?) {
        targetPage.value = page
    }

    fun getErrorProps(errorProps: MutableState<BulkTicketSaleEventScreenProps?>): BulkTicketSaleEventScreenProps? = errorProps.value

    fun getSize(size: MutableState<IntSize>): IntSize = size.value

    fun setSize(size: MutableState<IntSize>, newSize: IntSize) {
        size.value = newSize
    }

    fun setBackgroundHeight(backgroundHeight: MutableState<Float>, height: Float) {
        backgroundHeight.value = height
    }

    fun setButtonHeight(buttonHeight: MutableState<Int>, height: Int) {
        buttonHeight.value = height
    }

    fun setShouldShowPreferencesText(shouldShowPreferencesText: MutableState<Boolean>, value: Boolean) {
        shouldShowPreferencesText.value = value
    }
}
