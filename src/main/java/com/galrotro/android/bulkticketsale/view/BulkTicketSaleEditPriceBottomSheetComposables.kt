/*
 * Builds the bulk-sale price bottom sheet: a horizontal pager with one page per event, each
 * showing the event, a price field and optional recommendation details, above a row of
 * previous/next/summary buttons. PriceBottomSheet renders nothing until its props are Loaded, then
 * gives each page its event props, and PriceInput reports each accepted edit back through
 * onUserEditedPrice with that page's index. Page changes from the buttons and from the keyboard's
 * Next key both go through a local pending page number, which a LaunchedEffect turns into an
 * instant scrollToPage and then clears. The same PagerState and ModalBottomSheetState reach every
 * part: the pager's target page decides which buttons show and which field takes focus, and the
 * sheet's visibility enables the field and drives focus.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.formatting.number.compose.rememberPriceVisualTransformation
import kotlinx.coroutines.launch

/**
 * Holds the sheet composables and the test tags applied to the Next and Summary buttons.
 */
object BulkTicketSaleEditPriceBottomSheetComposables {
    const val TEST_TAG_SUMMARY_BUTTON = "bottom_sheet_summary_button"
    const val TEST_TAG_NEXT_BUTTON = "bottom_sheet_next_button"

    /**
     * Event bottom sheet for editing event price or viewing similar tickets for an event
     */
    @Composable
    fun PriceBottomSheet(
        modifier: Modifier = Modifier,
        props: BulkEditPriceBottomSheetProps,
        pagerState: PagerState,
        onNavigateToSummary: () -> Unit,
        modalBottomSheetState: ModalBottomSheetState
    ) {
        // Scope tied to this composable's lifetime, used to run the suspending hide() from the
        // plain close callback each page receives.
        val coroutineScope = rememberCoroutineScope()

        // Any other props state renders nothing here, so the sheet stays empty until the event
        // list is available.
        if (props is BulkEditPriceBottomSheetProps.Loaded) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Page numbers index eventsProps directly, so the pager's page count must not
                // exceed the list size or props.eventsProps[page] throws.
                HorizontalPager(state = pagerState) { page ->
                    BottomSheetContentPage(
                        props = props.eventsProps[page],
                        closeAction = { coroutineScope.launch { modalBottomSheetState.hide() } },
                        pagerState = pagerState,
                        pageIndex = page,
                        modalBottomSheetState = modalBottomSheetState,
                        onNavigateToSummary = onNavigateToSummary,
                    )
                }

                DesignSystemDivider()

                // The button row reads the same pagerState, so its buttons update as soon as the
                // target page changes.
                ButtonRow(props, onNavigateToSummary, pagerState)
            }
        }
    }

    @Composable
    private fun ButtonRow(
        props: BulkEditPriceBottomSheetProps.Loaded,
        onNavigateToSummary: () -> Unit,
        pagerState: PagerState
    ) {
        // Pending page requested by a button, or null when none; assigning it restarts the effect
        // below because it is the effect's key.
        var syncScroll by remember { mutableStateOf<Int?>(null) }
        // The effect reads targetPage and isScrollInProgress once when it starts and runs again
        // only when syncScroll changes, so a request made while the pager is mid-swipe stays
        // pending without scrolling.
        LaunchedEffect(syncScroll) {
            // If using buttons to move pages, fire a scroll to that page when button is pushed
            // Once in motion, don't sync scroll or it may bounce back
            if (syncScroll != null && syncScroll != pagerState.targetPage && !pagerState.isScrollInProgress) {
                // scrollToPage jumps without animation, so after it returns the target page equals
                // the request and the check below clears it in the same run.
                pagerState.scrollToPage(syncScroll!!)
            }
            // Once we land on page, reset the value
            if (syncScroll == pagerState.targetPage) {
                // Clearing changes the key, so the effect runs once more and both conditions are
                // then false.
                syncScroll = null
            }
        }
        // Uses the same gray constant as the recommendation section inside each page.
        Row(
            modifier = Modifier.background(BulkTicketSalePriceCardComposables.CUSTOM_GRAY_BACKGROUND),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With a single event there is no previous button, and the forward button takes the
            // whole row through its weight.
            if (props.eventsProps.size > 1) {
                BottomSheetButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.bulk_previous_event),
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_chevron_left),
                            contentDescription = null,
                        )
                    },
                    onClick = if (pagerState.targetPage > 0) {
                        { syncScroll = pagerState.targetPage - 1 }
                    } else {
                        // On the first page the handler is null and enabled is false;
                        // BottomSheetButton turns a null handler into a no-op and dims the button.
                        null
                    },
                    enabled = pagerState.targetPage != 0,
                )
            }

            // Chooses Next while pages remain and Summary on the last page; e.g. with 3 events,
            // target pages 0 and 1 show Next and page 2 shows Summary. With an empty list, 0 < -1
            // is false, so Summary is shown.
            if (pagerState.targetPage < props.eventsProps.size - 1) {
                // Next requests one page past the target page; the check above keeps that request
                // inside the list.
                BottomSheetButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag(TEST_TAG_NEXT_BUTTON),
                    text = stringResource(id = R.string.bulk_next_event),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_chevron_right),
                            contentDescription = null,
                        )
                    },
                    onClick = {
                        syncScroll = pagerState.targetPage + 1
                    },
                    enabled = run {
                        props.eventsProps.size > pagerState.targetPage ||
                            props.eventsProps[pagerState.targetPage].loadedOrNull()?.isPriceValid() == true
                    },
                )
            } else {
                BottomSheetButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag(TEST_TAG_SUMMARY_BUTTON),
                    text = stringResource(id = R.string.bulk_summary),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_chevron_right),
                            contentDescription = null,
                        )
                    },
                    onClick = onNavigateToSummary,
                    enabled = run {
                        // With more than one event Summary is always enabled; with a single event
                        // it is enabled only when that event is Loaded and isPriceValid returns
                        // true, and with no events firstOrNull yields null, so it is disabled.
                        props.eventsProps.size > 1 ||
                            props.eventsProps.firstOrNull()?.loadedOrNull()?.isPriceValid() == true
                    },
                )
            }
        }
    }

    /**
     * Clickable row of an optional leading icon, a label and an optional trailing icon, filling
     * the width share its caller's weight gives it.
     */
    @Composable
    private fun BottomSheetButton(
        modifier: Modifier,
        text: String,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        onClick: (() -> Unit)?,
        enabled: Boolean
    ) {
        // Remembered so the same interaction source survives recomposition while a press is
        // tracked.
        val interactionSource = remember { MutableInteractionSource() }
        // Disabled buttons ignore clicks through clickable's enabled flag and are drawn at half
        // opacity.
        Box(
            modifier = modifier
                .then(
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        enabled = enabled,
                        role = Role.Button,
                        onClick = onClick ?: {},
                    ),
                ).then(if (!enabled) Modifier.alpha(0.5f) else Modifier),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content is centered so the icon and label sit together in the middle of the button.
            Row(
                modifier = Modifier
                    .paddingLayoutMargins()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingIcon?.invoke()

                DesignSystemText(
                    text = text,
                    style = DesignSystemTypography.Style.Text3Strong,
                    color = DesignSystemTypography.Color.Primary,
                )

                trailingIcon?.invoke()
            }
        }
    }

    /**
     * One pager page: a header with event info and Done, a price field for Loaded events, and a
     * gray section with recommendation and seat-feature rows plus a link to similar tickets.
     */
    @Composable
    internal fun BottomSheetContentPage(
        props: BulkTicketSaleEventProps,
        closeAction: () -> Unit,
        pagerState: PagerState,
        pageIndex: Int,
        modalBottomSheetState: ModalBottomSheetState,
        onNavigateToSummary: () -> Unit
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top area with event info and close button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingLayoutMargins(),
                horizontalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Takes the remaining width and a single line, so the Done button keeps its place
                // beside it.
                BulkTicketSaleEventInfoComposables.EventInfo(
                    modifier = Modifier.weight(1f),
                    props = props.eventInfoProps,
                    style = BulkTicketSaleEventInfoComposables.Style.Primary,
                    maxLines = 1,
                )

                // Done only hides the sheet; price edits have already been reported as they were
                // typed.
                DesignSystemTextButton(
                    text = stringResource(id = com.galrotro.android.ui.R.string.sg_done),
                    style = DesignSystemButtonStyle.Secondary,
                    onClick = { closeAction() },
                )
            }

            DesignSystemDivider()

            // Price input area
            Box(
                modifier = Modifier.paddingLayoutMargins(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Pages whose props are not Loaded keep the header but show no price field.
                if (props is BulkTicketSaleEventProps.Loaded) {
                    PriceInput(
                        props = props,
                        pagerState = pagerState,
                        onNavigateToSummary = onNavigateToSummary,
                        modalBottomSheetState = modalBottomSheetState,
                        pageIndex = pageIndex,
                    )
                }
            }

            // Bottom area with Recommended stats and link to view more
            val minRec = props.loadedOrNull()?.minRecommendedPrice
            // Each value is null, or 0 for the count, when the event is not Loaded, which hides
            // the parts that depend on it.
            val maxRec = props.loadedOrNull()?.maxRecommendedPrice
            val seatFeatureCount = props.loadedOrNull()?.seatFeatureCount ?: 0

            // The gray section, including the similar-tickets link, appears only when both
            // recommendation bounds are known or at least one seat feature exists; a range with
            // just one bound counts as none.
            if ((minRec != null && maxRec != null) || seatFeatureCount > 0) {
                Column(
                    modifier = Modifier.background(BulkTicketSalePriceCardComposables.CUSTOM_GRAY_BACKGROUND),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // animateContentSize smooths the height change when rows appear or disappear.
                    Column(
                        modifier = Modifier
                            .paddingLayoutMargins()
                            .animateContentSize()
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (minRec != null && maxRec != null) {
                            // While props.isLoading is true the row gets the shimmer modifier; the
                            // currency falls back to USD when no currency code is available.
                            BulkTicketSalePriceCardComposables.PriceRecommendationRow(
                                modifier = Modifier.run { if (props.isLoading) bulkShimmerPrimary() else this },
                                minRecommendedPrice = minRec,
                                maxRecommendedPrice = maxRec,
                                currencyCode = props.loadedOrNull()?.currencyCode ?: CurrencyCode.USD,
                            )
                        }

                        // A positive count can only come from Loaded props, so the null check
                        // below passes whenever this branch runs.
                        if (seatFeatureCount > 0) {
                            val seatFeatureProps = props.loadedOrNull()
                            if (seatFeatureProps != null) {
                                BulkTicketSalePriceCardComposables.SeatFeaturesRow(seatFeatureProps)
                            }
                        }
                    }

                    DesignSystemDivider(modifier = Modifier.paddingHorizontalMargins())

                    // A tap invokes onUserTappedSimilarTickets with true; when the props are not
                    // Loaded or the callback is null, the tap does nothing.
                    Box(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = LocalIndication.current,
                            role = Role.Button,
                            onClick = { props.loadedOrNull()?.onUserTappedSimilarTickets?.invoke(true) },
                        ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Row(
                            modifier = Modifier.paddingLayoutMargins(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            DesignSystemText(
                                modifier = Modifier.weight(1f),
                                text = stringResource(id = R.string.bulk_view_similar_tickets),
                                style = DesignSystemTypography.Style.Text2Strong,
                                color = DesignSystemTypography.Color.Primary,
                            )

                            // Chevron drawn at half opacity as a hint that the row leads
                            // elsewhere.
                            Icon(
                                painter = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_chevron_right),
                                contentDescription = null,
                                modifier = Modifier.alpha(0.5f),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Price field for one page; keeps a local TextFieldValue mirrored to the props' selectedPrice
     * and reports each accepted edit together with this page's index.
     */
    @Composable
    private fun PriceInput(
        props: BulkTicketSaleEventProps.Loaded,
        pagerState: PagerState,
        onNavigateToSummary: () -> Unit,
        modalBottomSheetState: ModalBottomSheetState,
        pageIndex: Int
    ) {
        // Attached to the text field below so the effect can move focus onto or off it.
        val focusRequester = remember { FocusRequester() }
        // Each page runs its own copy of this effect, so on every sheet show or page change the
        // page whose index equals targetPage asks for focus while the others release it.
        LaunchedEffect(modalBottomSheetState.isVisible, pagerState.targetPage) {
            // Handle focus of the price field while the sheet is visible
            if (modalBottomSheetState.isVisible) {
                if (pagerState.targetPage != pageIndex) {
                    // Just in case we weren't on this page
                    focusRequester.freeFocus()
                    // Off-target pages release focus instead of requesting it,
                    // so they don't pull the keyboard away from the current page.
                } else {
                    // We changed to this page
                    focusRequester.requestFocus()
                }
            }
        }

        // Bind selected price to text state
        var textFieldValueState by remember {
            // Starts with the selected price and the cursor at its end, e.g. 150 gives "150" with
            // the cursor at 3; no price gives an empty field with the cursor at 0.
            mutableStateOf(
                TextFieldValue(
                    text = props.selectedPrice?.toString() ?: "",
                    selection = props.selectedPrice?.toString()?.length?.let { TextRange(it) }
                        ?: TextRange.Zero,
                ),
            )
        }
        // The remembered value is built only once, so this check copies in the props' price
        // whenever it differs from what the field holds, e.g. after the price changes outside this
        // field; only the text is replaced.
        if (textFieldValueState.text != (props.loadedOrNull()?.selectedPrice?.toString() ?: "")) {
            textFieldValueState = textFieldValueState.copy(
                text = props.loadedOrNull()?.selectedPrice?.toString() ?: "",
            )
        }

        // The transformation changes only what is drawn, adding currency formatting and the
        // per-ticket suffix; the stored text stays plain digits, which the parsing below relies
        // on.
        val visualTransformation = rememberPriceVisualTransformation(
            currencyCode = props.loadedOrNull()?.currencyCode ?: CurrencyCode.USD,
            shortPriceSuffix = stringResource(id = R.string.bulk_per_ticket),
        )

        // Same pending-page pattern as in ButtonRow, driven here by the keyboard's Next action.
        var syncScroll by remember { mutableStateOf<Int?>(null) }
        LaunchedEffect(syncScroll) {
            // If using buttons to move pages, fire a scroll to that page when button is pushed
            // Once in motion, don't sync scroll or it may bounce back
            if (syncScroll != null && syncScroll != pagerState.targetPage && !pagerState.isScrollInProgress) {
                pagerState.scrollToPage(syncScroll!!)
            }
            // Once we land on page, reset the value
            if (syncScroll == pagerState.targetPage) {
                syncScroll = null
            }
        }

        // Without a max price the cap is Int.MAX_VALUE, whose ten digits then set the length
        // limit.
        val maxPrice = props.maxPrice ?: Int.MAX_VALUE

        // The keyboard shows Next while the pager can scroll forward and Done on the last page,
        // and Done navigates to the summary. Edits are accepted only when every character is a
        // digit and the length fits the cap's digit count; rejected input leaves the field
        // unchanged, and accepted text is parsed to Int, giving null for an empty field. The field
        // is enabled only while the sheet is visible.
        DesignSystemTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth(),
            value = textFieldValueState,
            label = stringResource(id = R.string.bulk_set_price),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = if (pagerState.canScrollForward) ImeAction.Next else ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { onNavigateToSummary() },
                onNext = {
                    // Sync scroll pages on Next pressed
                    if (pagerState.targetPage > syncScroll ?: -1) {
                        // Elvis binds tighter than the comparison, so no pending request counts as
                        // -1; e.g. on page 2 with nothing pending the request becomes 3, and while
                        // 3 is still pending, further Next presses are ignored.
                        syncScroll = pagerState.targetPage + 1
                    }
                },
            ),
            trailingIcon = {
                // Warn when the entered price is above the max price
                val enteredPrice = textFieldValueState.text.toIntOrNull()
                if (enteredPrice != null && enteredPrice > maxPrice) {
                    // Shown when the typed number is above the cap; the length rule still lets
                    // such values in, e.g. a cap of 5000 allows "9999", which then gets this icon.
                    Icon(
                        painter = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_exclamation_mark_circle),
                        contentDescription = null,
                    )
                }

                if (textFieldValueState.text.isNotEmpty()) {
                    // The clear button appears only when the field has text.
                    Icon(
                        painter = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_cross_fill),
                        modifier = Modifier
                            .paddingLayoutMargins()
                            .clickable {
                                // Clearing empties the local field and reports null as this page's
                                // price.
                                textFieldValueState = textFieldValueState.copy(text = "", selection = TextRange.Zero)
                                props.onUserEditedPrice(null, pageIndex)
                            },
                        contentDescription = stringResource(id = com.galrotro.android.ui.R.string.sg_close_content_description),
                    )
                }
            },
            visualTransformation = visualTransformation.value,
            onValueChange = {
                // Accept only digits, no longer than the max price
                if (it.text.all(Char::isDigit) && it.text.length <= maxPrice.toString().length) {
                    // Update the local state
                    textFieldValueState = it
                    // Parse price to Int and pass it on
                    props.onUserEditedPrice(it.text.toIntOrNull(), pageIndex)
                }
            },
            enabled = modalBottomSheetState.isVisible,
        )
    }
}
