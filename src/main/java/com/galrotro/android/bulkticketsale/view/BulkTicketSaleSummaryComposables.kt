/*
 * Renders the bulk ticket sale summary screen in Compose from a props object that is either an
 * error or a set of events that is loading or loaded. SummaryScreen keeps the last content props
 * and the last error props in remembered state, so the content stays composed under an error and
 * the error can still fade out after the props move on. The content is a lazy list, with a header
 * holding the total payout, payout method and preference rows followed by one card per event,
 * above a footer that stays in place. The footer's main button is chosen from the loaded button
 * props. While loading, the same layout is drawn with shimmer modifiers and placeholder values,
 * and every tap leaves through the callback parameters. Listing with parties first goes through a
 * confirmation dialog whose visibility lives in the footer's own state.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleOriginallyPaidPriceProps
import com.galrotro.android.utilities.CurrencyFormatting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.compose.lifecycle.OnLifecycleEvent
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonIconSpec
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialogButton
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialog
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentStandard
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemAlert
import com.galrotro.android.design.compose.component.unstable.DesignSystemAlertStyle
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.formatting.number.compose.currencyFormatter

import java.math.BigDecimal

/**
 * Groups the summary composables; the object declares no fields, so all state lives in Compose
 * `remember` slots inside the functions.
 */
internal object BulkTicketSaleSummaryComposables {

    /**
     * Represents the entire Summary Screen
     */
    @Composable
    @Suppress("CyclomaticComplexMethod")
    fun SummaryScreen(
        props: BulkTicketSaleSummaryScreenProps,
        onUserNavigatedBack: () -> Unit,
        onUserTappedEditFromSummary: (eventIndex: Int) -> Unit,
        onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
        onNavigateToPendingScreen: () -> Unit,
    ) {
        // Forwards each lifecycle event and its owner to the review screen's view-event
        // dispatcher, which is built from the props' country code.
        OnLifecycleEvent { owner, event ->
            SGScreens.Sell.BulkListTicketsReview(countryCode = props.countryCode()).screenViewEventDispatcher(owner, event)
        }
        // Each time the screen opens, the summary is asked for with the current prices and preferences.
        LaunchedEffect(Unit) { (props as? BulkTicketSaleSummaryScreenProps.WithEvents)?.onLoadSummary?.invoke() }

        /**
         * Holds the last [BulkTicketSaleSummaryScreenProps.WithEvents] so [SummaryScreenContent] keeps showing it after [BulkTicketSaleSummaryScreenProps] changes to [BulkTicketSaleSummaryScreenProps.Error]
         */
        var propsForContent by remember { mutableStateOf(props) }
        // Only WithEvents props replace the remembered content props, so an Error leaves the last
        // content in place. If the very first props are an Error, the remembered value is that
        // Error and no content is drawn until WithEvents props arrive.
        if (props is BulkTicketSaleSummaryScreenProps.WithEvents) {
            propsForContent = props
        }

        /**
         * Holds the last [BulkTicketSaleSummaryScreenProps.Error] so the error content can animate out after [BulkTicketSaleSummaryScreenProps] changes to something else
         */
        var propsForError by remember { mutableStateOf(props) }
        // isShowingError drives the fade. propsForError is overwritten only while an error is
        // showing, so during the fade-out it still holds the last Error.
        val isShowingError = props is BulkTicketSaleSummaryScreenProps.Error
        if (isShowingError) {
            propsForError = props
        }

        // The delegated `var` cannot be smart-cast, so the type is checked here and cast again in
        // the call below.
        if (propsForContent is BulkTicketSaleSummaryScreenProps.WithEvents) {
            SummaryScreenContent(
                props = propsForContent as BulkTicketSaleSummaryScreenProps.WithEvents,
                onUserNavigatedBack = onUserNavigatedBack,
                onUserTappedEditFromSummary = onUserTappedEditFromSummary,
                onUserOpenedPreferencesFromSummary = onUserOpenedPreferencesFromSummary,
                onNavigateToPendingScreen = onNavigateToPendingScreen,
            )
        }

        // The content stays composed while the error view fades in and out, so leaving the error
        // shows the same content state again with no reload.
        AnimatedVisibility(
            visible = isShowingError,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // This cast holds because AnimatedVisibility composes its block only while visible or
            // fading out, and by then propsForError has already been set to an Error.
            SummaryScreenError(
                props = propsForError as BulkTicketSaleSummaryScreenProps.Error,
                onUserNavigatedBack = onUserNavigatedBack,
            )
        }
    }

    /**
     * Shows the error state
     */
    @Composable
    private fun SummaryScreenError(
        props: BulkTicketSaleSummaryScreenProps.Error,
        onUserNavigatedBack: () -> Unit,
    ) {
        // The app bar sits on top, and the error content takes all remaining height through
        // weight(1f).
        Column(
            modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary),
        ) {
            // Uses the same gray background as the header's top band, so the back button looks the
            // same in both states.
            AppBar(
                modifier = Modifier.background(BulkTicketSalePriceCardComposables.CUSTOM_GRAY_BACKGROUND),
                onUserNavigatedBack = onUserNavigatedBack,
            )
            BulkTicketSaleErrorComposables.ErrorContent(
                props = props.errorProps,
                modifier = Modifier.weight(1f),
            )
        }
    }

    /**
     * Represents the state with events, while loading or loaded
     */
    @Composable
    fun SummaryScreenContent(
        modifier: Modifier = Modifier,
        props: BulkTicketSaleSummaryScreenProps.WithEvents,
        onUserNavigatedBack: () -> Unit,
        onUserTappedEditFromSummary: (eventIndex: Int) -> Unit,
        onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
        onNavigateToPendingScreen: () -> Unit,
    ) {
        // The list gets weight(1f) inside a full-size column, so it takes the space left over and
        // the footer stays at the bottom instead of scrolling away.
        Column(
            modifier = modifier
                .background(DesignSystemTheme.colors.backgroundPrimary)
                .fillMaxSize(),
        ) {
            LazyColumn(
                modifier = Modifier.weight(1f),
            ) {
                // The header is a single first item, so it scrolls together with the event cards.
                item {
                    Header(
                        props = props,
                        onUserNavigatedBack = onUserNavigatedBack,
                        onUserOpenedPreferencesFromSummary = onUserOpenedPreferencesFromSummary,
                    )
                }

                // Keys join the index and the event title, for example "2-Opener" for index 2;
                // while the title is not loaded the key is "2-null", and the key changes once the
                // title arrives. The index digits end at the first hyphen, so keys stay unique
                // even with duplicate titles. Each item's edit lambda captures its own index.
                itemsIndexed(
                    items = props.summaryEventProps,
                    key = { index, eventProps -> "$index-${eventProps.eventInfoProps.loadedOrNull()?.eventTitle}" },
                ) { index, eventProps ->
                    SummaryEventItem(
                        props = eventProps,
                        onUserTappedEditFromSummary = { onUserTappedEditFromSummary(index) },
                        eventIndex = index,
                    )
                }
            }

            // Placed outside the LazyColumn, so the disclaimer and the main button are always
            // visible.
            Footer(
                props = props,
                onNavigateToPendingScreen = onNavigateToPendingScreen,
            )
        }
    }

    /**
     * Contains everything from the top of the screen [except] the [EventInfo] sections
     */
    @Composable
    private fun Header(
        props: BulkTicketSaleSummaryScreenProps,
        onUserNavigatedBack: () -> Unit,
        onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
    ) {
        // The gray top band holds the app bar and the total payout; the payout method and review
        // sections below it sit on the primary background.
        Column {
            Column(
                modifier = Modifier.background(BulkTicketSalePriceCardComposables.CUSTOM_GRAY_BACKGROUND),
            ) {
                AppBar(onUserNavigatedBack = onUserNavigatedBack)

                TotalPayout(props)
            }

            // Large top spacing and medium bottom spacing set the payout and review blocks apart
            // from the band and from the first event card.
            Column(
                modifier = Modifier.padding(
                    top = GalroTroTheme.dimensions.contentVerticalSpacingLarge,
                    bottom = GalroTroTheme.dimensions.contentVerticalSpacingMedium,
                ),
                verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingLarge),
            ) {
                EditPayout(
                    props = props,
                    onUserOpenedPreferencesFromSummary = onUserOpenedPreferencesFromSummary,
                )

                ReviewPreferences(
                    props = props,
                    onUserOpenedPreferencesFromSummary = onUserOpenedPreferencesFromSummary,
                )
            }
        }
    }

    @Composable
    private fun AppBar(
        modifier: Modifier = Modifier,
        onUserNavigatedBack: () -> Unit,
    ) {
        // The empty title, transparent background and zero elevation let the caller's background
        // show through. AppBarNavigationIcon returns a composable, which is invoked at once.
        TopAppBar(
            title = {}, // Intentionally Empty
            modifier = modifier,
            navigationIcon = { AppBarNavigationIcon(onUserNavigatedBack = onUserNavigatedBack)() },
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
        )
    }

    @Composable
    private fun TotalPayout(
        props: BulkTicketSaleSummaryScreenProps,
    ) {
        // The formatter is read through a delegated state, so the texts below recompose if it
        // changes.
        val formatter by currencyFormatter(2)

        Column(
            modifier = Modifier
                .paddingHorizontalMargins()
                .animateContentSize(),
        ) {
            // Each text shimmers while loading, so the layout keeps its shape before the data
            // arrives.
            DesignSystemText(
                modifier = if (props.isLoading) Modifier.bulkShimmerPrimary() else Modifier,
                text = stringResource(id = R.string.bulk_total_payout),
                style = DesignSystemTypography.Style.Text2Strong,
                color = DesignSystemTypography.Color.Primary,
            )

            // While loading, this formats 0 in USD as a placeholder under the shimmer. Once
            // loaded, it shows totalPayout in the summary's currency.
            DesignSystemText(
                modifier = if (props.isLoading) Modifier.bulkShimmerPrimary() else Modifier,
                text = formatter(props.loadedOrNull()?.totalPayout ?: 0, props.loadedOrNull()?.currencyCode ?: CurrencyCode.USD),
                style = DesignSystemTypography.Style.Heading2,
                color = DesignSystemTypography.Color.Primary,
            )

            // Loaded fees default to zero when absent, so the line below is decided only by
            // loading and by the fee value.
            val fees = props.loadedOrNull()?.totalFees ?: BigDecimal.ZERO
            // The `<` operator uses compareTo, so a scale difference is ignored: a fee of 0.00
            // counts as zero and hides the line, 0.01 shows it, and any negative value hides it
            // too. While loading, the line is always drawn as a shimmering placeholder built from
            // zero.
            if (props.isLoading || BigDecimal.ZERO < fees) {
                DesignSystemText(
                    modifier = if (props.isLoading) Modifier.bulkShimmerPrimary() else Modifier,
                    text = stringResource(
                        R.string.bulk_price_after_fees,
                        formatter(fees, props.loadedOrNull()?.currencyCode ?: CurrencyCode.USD),
                    ),
                    style = DesignSystemTypography.Style.Text2,
                    color = DesignSystemTypography.Color.Tertiary,
                )
            }

            // The disclosure appears only when loaded and the required marketplaces include the
            // NFL exchange. A null list or the loading state gives false and hides it.
            if (props.loadedOrNull()?.requiredMarketplaceIds?.contains(MarketplaceId.NFL_TICKET_EXCHANGE) == true) {
                DesignSystemText(
                    text = stringResource(id = R.string.bulk_nfl_marketplace_disclosure),
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Tertiary,
                )
            }

            // The spacer gives the gray band its bottom margin below the last text.
            Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalMargin))
        }
    }

    @Composable
    private fun EditPayout(
        props: BulkTicketSaleSummaryScreenProps,
        onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
    ) {
        Column(
            modifier = Modifier.paddingHorizontalMargins(),
        ) {
            DesignSystemText(
                modifier = if (props.isLoading) Modifier.bulkShimmerPrimary() else Modifier,
                text = stringResource(id = R.string.bulk_get_paid_to),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )

            Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingStandard))

            // Opens the payout preferences. The button stays enabled while loading, so a tap under
            // the shimmer still calls the callback.
            Button(
                onClick = {
                    onUserOpenedPreferencesFromSummary(BulkTicketSalePreferencesDestination.Payout)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (props.isLoading) Modifier.bulkShimmerPrimary() else Modifier),
                elevation = null,
                colors = ButtonDefaults.outlinedButtonColors(),
                border = BorderStroke(
                    width = 1.dp,
                    color = DesignSystemTheme.colors.borderPrimary,
                ),
                contentPadding = PaddingValues(
                    horizontal = GalroTroTheme.dimensions.contentHorizontalMargin,
                    vertical = GalroTroTheme.dimensions.contentVerticalSpacingStandard,
                ),
            ) {
                Row {
                    Column(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        // Branch order matters here. MoreInformationRequired props are also
                        // Loaded, so they must be matched first or the generic Loaded branch would
                        // show the payout method text instead of the critical prompt.
                        when {
                            // When more information is needed, the row prompts the user to add a
                            // payout method, in the critical color.
                            props is BulkTicketSaleSummaryScreenProps.WithEvents.Loaded &&
                                props.buttonProps is BulkTicketSaleSummaryButtonProps.NotEligibleToListTickets.MoreInformationRequired -> {
                                DesignSystemText(
                                    text = stringResource(id = R.string.bulk_enter_payout_info),
                                    style = DesignSystemTypography.Style.Text2,
                                    color = DesignSystemTypography.Color.Critical,
                                )
                            }

                            // Any other loaded state shows the payout method text that the props
                            // already formatted.
                            props is BulkTicketSaleSummaryScreenProps.WithEvents.Loaded -> {
                                DesignSystemText(
                                    text = props.selectedPayoutMethodText,
                                    style = DesignSystemTypography.Style.Text2,
                                    color = DesignSystemTypography.Color.Secondary,
                                )
                            }

                            else -> {
                                // While loading, an empty text stands in so the row keeps its
                                // structure under the shimmer.
                                DesignSystemText(
                                    text = "",
                                    style = DesignSystemTypography.Style.Text2,
                                    color = DesignSystemTypography.Color.Secondary,
                                )
                            }
                        }
                    }

                    Column(
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // A decorative edit icon: it has no content description, and
                        // Color.Unspecified draws the drawable's own colors.
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_edit_price),
                            tint = Color.Unspecified,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }

    /**
     * A bit of a weird name... not to be confused with the individual [BulkTicketSaleSummaryEventProps]
     */
    @Composable
    fun ReviewPreferences(
        props: BulkTicketSaleSummaryScreenProps,
        onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
    ) {
        // Lays out, in order, the heading, an optional parties alert, and the quantity and splits
        // rows, with each separated by a divider.
        Column {
            DesignSystemText(
                modifier = Modifier
                    .paddingHorizontalMargins()
                    .paddingVerticalContentStandard()
                    .then(if (props.isLoading) Modifier.bulkShimmerPrimary() else Modifier),
                text = stringResource(id = R.string.bulk_review_before_listing),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )

            // The parties warning shows only when loaded and hasParty is true, and never during
            // loading.
            if (props.loadedOrNull()?.hasParty == true) {
                DesignSystemAlert(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingHorizontalMargins()
                        .padding(bottom = GalroTroTheme.dimensions.contentVerticalSpacingMedium),
                    text = stringResource(id = com.galrotro.android.ui.R.string.sell_parties_summary_warning),
                    style = DesignSystemAlertStyle.Default,
                    iconSpec = DesignSystemButtonIconSpec.DefaultTint(painterResource(com.galrotro.android.compose.theme.R.drawable.sg_info_icon)),
                )
            }

            DesignSystemDivider(
                modifier = Modifier.paddingHorizontalMargins(),
            )

            // ticketQuantity is passed as both the plural count and the format argument; for
            // example, 3 picks the plural form and fills in "3". While loading, both are 0.
            ReviewPreferenceItem(
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_quantity),
                value = pluralStringResource(
                    id = R.plurals.bulk_ticket_quantity,
                    count = props.loadedOrNull()?.ticketQuantity ?: 0,
                    props.loadedOrNull()?.ticketQuantity ?: 0,
                ),
                onClick = { onUserOpenedPreferencesFromSummary(BulkTicketSalePreferencesDestination.Quantity) },
                isLoading = props.isLoading,
            )
            DesignSystemDivider(
                modifier = Modifier.paddingHorizontalMargins(),
            )

            // The splits row is shown when the loaded props have splits text, or while loading,
            // when the dash fills in under the shimmer. The divider sits inside the same
            // AnimatedVisibility, so it appears and disappears with the row.
            val splitsText = props.loadedOrNull()?.splitsText
            AnimatedVisibility(visible = splitsText != null || props.isLoading) {
                ReviewPreferenceItem(
                    label = stringResource(id = com.galrotro.android.ui.R.string.sg_splits),
                    value = splitsText ?: "—",
                    onClick = { onUserOpenedPreferencesFromSummary(BulkTicketSalePreferencesDestination.Splits) },
                    isLoading = props.isLoading,
                )

                DesignSystemDivider(
                    modifier = Modifier.paddingHorizontalMargins(),
                )
            }
        }
    }

    @Composable
    fun ReviewPreferenceItem(
        modifier: Modifier = Modifier,
        label: String,
        value: String,
        onClick: () -> Unit,
        isLoading: Boolean,
    ) {
        // Remembered so the same interaction source lives across recompositions and press feedback
        // is not lost.
        val interactionSource = remember { MutableInteractionSource() }

        // The whole row is clickable and announced as a button, which gives a larger tap target
        // than the trailing icon.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    indication = LocalIndication.current,
                    role = Role.Button,
                    onClick = onClick,
                    interactionSource = interactionSource,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .paddingHorizontalMargins()
                    .paddingVerticalContentStandard(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                ) {
                    DesignSystemText(
                        modifier = if (isLoading) Modifier.bulkShimmerPrimary() else Modifier,
                        text = label,
                        style = DesignSystemTypography.Style.Text1Strong,
                        color = DesignSystemTypography.Color.Primary,
                    )

                    DesignSystemText(
                        modifier = if (isLoading) Modifier.bulkShimmerPrimary() else Modifier,
                        text = value,
                        style = DesignSystemTypography.Style.Text2,
                        color = DesignSystemTypography.Color.Secondary,
                    )
                }

                // The edit icon is hidden while loading, but the row above stays clickable. Both
                // the row and the icon call the same onClick.
                if (!isLoading) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                    ) {
                        IconButton(
                            onClick = onClick,
                        ) {
                            Icon(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(id = R.drawable.ic_edit_price),
                                tint = Color.Unspecified,
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun SummaryEventItem(
        props: BulkTicketSaleSummaryEventProps,
        onUserTappedEditFromSummary: () -> Unit,
        eventIndex: Int,
    ) {
        // Draws the event info with an edit action, then a bordered card whose body depends on the
        // event's state.
        Column(
            modifier = Modifier.paddingLayoutMargins(),
            verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingStandard),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BulkTicketSaleEventInfoComposables.EventInfo(
                    modifier = Modifier.weight(1f),
                    props = props.eventInfoProps,
                    style = BulkTicketSaleEventInfoComposables.Style.Primary,
                )

                // The edit button appears only once the event props are loaded, so a tap always
                // carries a fully loaded event's index.
                if (props.isLoaded()) {
                    IconButton(
                        onClick = onUserTappedEditFromSummary,
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_edit_price),
                            tint = Color.Unspecified,
                            contentDescription = null,
                        )
                    }
                }
            }

            Card(
                border = BorderStroke(
                    width = 1.dp,
                    color = DesignSystemTheme.colors.borderPrimary,
                ),
                elevation = 0.dp,
            ) {
                Column(
                    modifier = Modifier.padding(GalroTroTheme.dimensions.contentVerticalSpacingStandard),
                ) {
                    // There are three outcomes. Loaded shows the price details, Loading shows an
                    // empty card, and any other variant shows the set-price prompt.
                    AnimatedVisibility(visible = props is BulkTicketSaleSummaryEventProps.Loaded) {
                        ValidEventItemContent(props = props, eventIndex = eventIndex)
                    }

                    // Both conditions are needed so that Loading matches neither block and the
                    // card stays empty while the data is fetched.
                    AnimatedVisibility(visible = props !is BulkTicketSaleSummaryEventProps.Loading && props !is BulkTicketSaleSummaryEventProps.Loaded) {
                        InvalidEventItemContent(props = props, eventIndex = eventIndex)
                    }
                }
            }
        }
    }

    /** A priced event: what the seller is paid if it sells, the price per ticket, the price originally paid. */
    @Composable
    private fun ValidEventItemContent(props: BulkTicketSaleSummaryEventProps, @Suppress("UNUSED_PARAMETER") eventIndex: Int) {
        // During the fade-out after the props stop being Loaded, this is still composed, and the
        // early return draws nothing.
        val loaded = props as? BulkTicketSaleSummaryEventProps.Loaded ?: return
        // The formatter is created once for this composition, not on every recomposition.
        val format = remember { CurrencyFormatting.newCurrencyFormatter() }
        Column(verticalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingSmall)) {
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                DesignSystemText(text = stringResource(R.string.bulk_payout_if_sold), style = DesignSystemTypography.Style.Text2, color = DesignSystemTypography.Color.Secondary)
                // The payout row formats totalItemRevenueWithFees, while the per-ticket row below
                // formats totalItemRevenue, both in the event's own currency.
                DesignSystemText(text = format(loaded.totalItemRevenueWithFees, loaded.currencyCode), style = DesignSystemTypography.Style.Text2Strong, color = DesignSystemTypography.Color.Primary)
            }
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                DesignSystemText(text = stringResource(R.string.bulk_price_per_ticket), style = DesignSystemTypography.Style.Text3, color = DesignSystemTypography.Color.Tertiary)
                DesignSystemText(text = format(loaded.totalItemRevenue, loaded.currencyCode), style = DesignSystemTypography.Style.Text3, color = DesignSystemTypography.Color.Tertiary)
            }
            val originallyPaid = loaded.originallyPaidPrice
            // The original price row needs both the Visible variant and a non-null price, so a
            // Visible value with no price shows nothing.
            if (originallyPaid is BulkTicketSaleOriginallyPaidPriceProps.Visible && originallyPaid.originallyPaidPrice != null) {
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    DesignSystemText(text = stringResource(R.string.bulk_original_price), style = DesignSystemTypography.Style.Text3, color = DesignSystemTypography.Color.Tertiary)
                    DesignSystemText(text = format(originallyPaid.originallyPaidPrice, loaded.currencyCode), style = DesignSystemTypography.Style.Text3, color = DesignSystemTypography.Color.Tertiary)
                }
            }
        }
    }

    /** An event whose price is not set yet. */
    @Composable
    private fun InvalidEventItemContent(@Suppress("UNUSED_PARAMETER") props: BulkTicketSaleSummaryEventProps, @Suppress("UNUSED_PARAMETER") eventIndex: Int) {
        // Both parameters are ignored, and every non-loaded, non-loading event shows the same
        // critical prompt.
        DesignSystemText(text = stringResource(R.string.bulk_set_price), style = DesignSystemTypography.Style.Text2, color = DesignSystemTypography.Color.Critical)
    }

    @Composable
    private fun Footer(
        props: BulkTicketSaleSummaryScreenProps,
        onNavigateToPendingScreen: () -> Unit,
    ) {
        // A local class, visible only inside Footer, that bundles the four button settings chosen
        // by the `when` below.
        class ButtonConfig(
            val text: String,
            val style: DesignSystemButtonStyle,
            val onClick: () -> Unit,
            val leadingIconPainter: Painter?,
        )

        // Held with `remember`, so the dialog flag survives recomposition but starts as false
        // again whenever Footer leaves and re-enters composition.
        var showTicketQuantityApprovalDialog by remember { mutableStateOf(false) }

        // Recreated from props.isLoaded, so the main button's control configuration follows the
        // loaded state.
        val configuration = DesignSystemControlConfiguration.rememberControlConfiguration(props.isLoaded)

        Column(
            modifier = Modifier.padding(
                bottom = GalroTroTheme.dimensions.contentVerticalMargin,
            ),
            verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingStandard),
        ) {
            DesignSystemDivider()

            // The disclaimer string is parsed as markdown into styled text and centered; it
            // shimmers while loading like the other header texts.
            DesignSystemText(
                modifier = Modifier
                    .paddingHorizontalMargins()
                    .then(if (props.isLoading) Modifier.bulkShimmerPrimary() else Modifier),
                text = buildDesignSystemAnnotatedTextFromMarkdown(
                    markdown = stringResource(id = R.string.bulk_listing_disclaimer),
                    typestyle = DesignSystemTypography.Style.Text2,
                ),
                textAlign = TextAlign.Center,
            )

            // loadedOrNull() gives null until the summary loads, and that null falls into the
            // placeholder branch at the end.
            val buttonConfig = when (val configProps = props.loadedOrNull()?.buttonProps) {
                is BulkTicketSaleSummaryButtonProps.EligibleToListTickets -> ButtonConfig(
                    text = pluralStringResource(
                        id = R.plurals.bulk_list_tickets_on_marketplace,
                        count = props.loadedOrNull()?.requiredMarketplaceIds?.size ?: 1,
                    ),
                    style = DesignSystemButtonStyle.Success,
                    onClick = {
                        // Parties need an explicit ticket quantity approval before listing
                        if (props.loadedOrNull()?.hasParty == true) {
                            // Only the flag is set here; the dialog below appears on the next
                            // recomposition, and listing waits for the user to confirm there.
                            showTicketQuantityApprovalDialog = true
                        } else {
                            // This reports the listing first and then leaves for the pending
                            // screen, so the listing callback runs before navigation starts.
                            configProps.onUserTappedListTickets()
                            onNavigateToPendingScreen()
                        }
                    },
                    leadingIconPainter = painterResource(id = R.drawable.ic_checkmark_circle),
                )

                is BulkTicketSaleSummaryButtonProps.NotEligibleToListTickets.IdentityVerificationRequired -> ButtonConfig(
                    text = stringResource(id = R.string.bulk_verify_identity),
                    style = DesignSystemButtonStyle.Secondary,
                    onClick = configProps.onUserStartedIdentityVerification,
                    leadingIconPainter = null,
                )

                is BulkTicketSaleSummaryButtonProps.NotEligibleToListTickets.MoreInformationRequired -> ButtonConfig(
                    text = stringResource(id = R.string.bulk_enter_payout_info),
                    style = DesignSystemButtonStyle.Secondary,
                    onClick = configProps.onUserStartedPayoutEntry,
                    leadingIconPainter = null,
                )

                // The loading and not-loaded cases share a blank, no-op button that sits under the
                // shimmer.
                BulkTicketSaleSummaryButtonProps.Loading,
                null,
                -> ButtonConfig(
                    text = "",
                    style = DesignSystemButtonStyle.Secondary,
                    onClick = {},
                    leadingIconPainter = null,
                )
            }

            // The modifier order means the shimmer wraps the padded, full-width button, and a
            // missing icon painter leaves the button without a leading icon.
            DesignSystemTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingHorizontalMargins()
                    .then(if (props.isLoading) Modifier.bulkShimmerPrimary() else Modifier),
                size = DesignSystemButtonSize.Large,
                style = buttonConfig.style,
                configuration = configuration,
                onClick = buttonConfig.onClick,
                leadingIcon = buttonConfig.leadingIconPainter?.let { DesignSystemButtonIconSpec.DefaultTint(it) },
                text = buttonConfig.text,
            )

            // The dialog is composed only while the flag is set and the props are loaded. If the
            // props leave the loaded state, it disappears but the flag stays true, so it returns
            // once they load again.
            if (showTicketQuantityApprovalDialog) {
                // The confirm label is computed once and used for both the button and the submit
                // callback, so the callback receives exactly the text that was shown. The plural
                // count comes from ticketQuantity.
                props.loadedOrNull()?.let { loadedProps ->
                    val confirmButtonText = pluralStringResource(
                        id = com.galrotro.android.ui.R.plurals.sell_parties_confirmation_dialog_confirm_button_text,
                        loadedProps.ticketQuantity,
                    )

                    // Cancel and the dismiss request both report the dismissal and clear the flag,
                    // while onDismiss only reports it. Confirm submits with the shown label and
                    // navigates to the pending screen without changing the flag.
                    DesignSystemConfirmationDialog(
                        title = stringResource(id = com.galrotro.android.ui.R.string.sell_parties_confirmation_dialog_title),
                        body = pluralStringResource(
                            id = com.galrotro.android.ui.R.plurals.sell_parties_confirmation_dialog_body,
                            loadedProps.ticketQuantity,
                            loadedProps.ticketQuantity,
                        ),
                        cancel = DesignSystemConfirmationDialogButton.Cancel(
                            text = stringResource(id = com.galrotro.android.ui.R.string.sg_cancel),
                            onClick = {
                                loadedProps.onPartiesConfirmListingDialogDismiss()
                                showTicketQuantityApprovalDialog = false
                            },
                            showIcon = true,
                        ),
                        confirm = DesignSystemConfirmationDialogButton.Confirm(
                            text = confirmButtonText,
                            onClick = {
                                loadedProps.onPartiesConfirmListingDialogSubmit(confirmButtonText)
                                onNavigateToPendingScreen()
                            },
                            showIcon = true,
                            style = DesignSystemButtonStyle.Primary,
                        ),
                        onDismiss = {
                            loadedProps.onPartiesConfirmListingDialogDismiss()
                        },
                        onDismissRequest = {
                            loadedProps.onPartiesConfirmListingDialogDismiss()
                            showTicketQuantityApprovalDialog = false
                        },
                    )
                }
            }
        }
    }
}
