/*
 * Renders the screen shown after a bulk ticket listing attempt, with a scrolling results list
 * above a footer that stays fixed in place. ResultsScreen gives a weighted LazyColumn, filled by
 * resultsListContent, all height the footer does not take. resultsListContent emits the header and
 * then the failed, pending and successful rows, each group under its own section header. Header
 * chooses its icon, title and explanation from the subtype of header props it receives, and each
 * row chooses its status icon or spinner from its uiStatus. User actions leave only through
 * callbacks: finish through the lambda given to ResultsScreen, retry through the lambda carried in
 * the footer props.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.Text
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Button
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps.Displayed
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.tickets.MarketplaceId

/**
 * Holds no state of its own: each composable reads only its arguments and theme values, so what is
 * drawn changes only when the caller passes new props.
 */
@Suppress("LongMethod")
object BulkTicketSaleResultsComposables {

    /**
     * Column measures unweighted children first, so the footer gets its natural height and the
     * list's weight(1f) takes the rest; only the list scrolls, and the footer stays at the bottom.
     */
    @Composable
    fun ResultsScreen(
        props: BulkTicketSaleResultsScreenProps.Displayed,
        onUserTappedFinishListing: () -> Unit,
    ) {
        Column(
            modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable list content
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // The list body is an extension on LazyListScope, so rows are composed lazily as
                // they scroll into view; the footer sits outside the LazyColumn and never scrolls.
                resultsListContent(props = props)
            }

            // Sticky footer
            Footer(
                props = props.footerProps,
                onUserTappedFinishListing = onUserTappedFinishListing,
            )
        }
    }

    /**
     * Each of the three when expressions below is used as a value and has no else branch, so the
     * compiler requires every subtype of BulkResultsHeaderProps to be handled; adding a subtype
     * fails compilation here until icon, title and explanation all cover it.
     */
    @Composable
    internal fun Header(
        props: Displayed.BulkResultsHeaderProps,
    ) {
        Column(
            modifier = Modifier
                .background(DesignSystemTheme.colors.backgroundTertiary)
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon
            val icon = when (props) {
                is Displayed.BulkResultsHeaderProps.WithFaqLink.AllFailedOrPending -> R.drawable.bulk_listing_failure
                is Displayed.BulkResultsHeaderProps.Success -> R.drawable.bulk_listing_success
                is Displayed.BulkResultsHeaderProps.WithFaqLink.AllSuccessOrPending -> R.drawable.bulk_listing_success
            }
            // The image is decorative (null contentDescription); the title below carries the
            // outcome for accessibility services.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            // Size 48dp on the icon and this spacer keep the icon, title and explanation in a
            // fixed vertical rhythm; all children are centred horizontally by the Column.
            Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingStandard))

            // Title
            val title = when (props) {
                is Displayed.BulkResultsHeaderProps.WithFaqLink.AllFailedOrPending -> {
                    stringResource(id = R.string.bulk_listing_failure)
                }

                is Displayed.BulkResultsHeaderProps.Success -> {
                    stringResource(id = R.string.bulk_listing_success)
                }

                is Displayed.BulkResultsHeaderProps.WithFaqLink.AllSuccessOrPending -> {
                    // The plural form is chosen by the total count, not the successful one, while
                    // both numbers fill the format arguments in order; for 3 successes out of 5,
                    // count 5 selects the form and the text receives 3 then 5.
                    pluralStringResource(
                        id = R.plurals.bulk_listing_partial_success,
                        count = props.totalListingCount,
                        props.successfulListingCount,
                        props.totalListingCount,
                    )
                }
            }
            DesignSystemText(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = DesignSystemTypography.Style.Heading4,
                color = DesignSystemTypography.Color.Primary,
                textAlign = TextAlign.Center,
            )

            // Explanation
            val explanation = when (props) {
                is Displayed.BulkResultsHeaderProps.WithFaqLink.AllFailedOrPending -> {
                    stringResource(id = R.string.bulk_listing_failure_explanation)
                }

                is Displayed.BulkResultsHeaderProps.Success -> {
                    // The NFL wording is chosen only when both marketplace ids are in the list; a
                    // list with only one of them gets the generic text, and a list with both plus
                    // others still gets the NFL text.
                    if (props.marketplaceIds.containsAll(listOf(MarketplaceId.GALROTRO, MarketplaceId.NFL_TICKET_EXCHANGE))) {
                        stringResource(id = R.string.bulk_listing_success_explanation_nfl)
                    } else {
                        stringResource(id = R.string.bulk_listing_success_explanation)
                    }
                }

                is Displayed.BulkResultsHeaderProps.WithFaqLink.AllSuccessOrPending -> {
                    // The count is the number of listings that did not succeed; for 5 total and 3
                    // successful the plural is chosen with count 2. No format arguments are
                    // passed, so this text carries no number of its own.
                    pluralStringResource(
                        id = R.plurals.bulk_listing_partial_success_explanation,
                        count = props.totalListingCount - props.successfulListingCount,
                    )
                }
            }
            DesignSystemText(
                modifier = Modifier.fillMaxWidth(),
                text = explanation,
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * The event info takes weight(1f) so it fills whatever width the fixed 24dp status slot
     * leaves; the slot keeps the same size whatever is drawn in it, so rows line up.
     */
    @Composable
    internal fun FailedListing(
        props: Displayed.BulkFailedEventProps,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Event info
            BulkTicketSaleEventInfoComposables.EventInfo(
                modifier = Modifier.weight(1f),
                props = props.eventInfoProps,
                style = BulkTicketSaleEventInfoComposables.Style.Primary,
            )

            Spacer(modifier = Modifier.width(GalroTroTheme.dimensions.contentHorizontalSpacing))

            // Status
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Any status other than Failure and Retrying draws nothing, but the 24dp box still
                // reserves its space, so the event info width stays the same.
                when (props.uiStatus) {
                    Displayed.BulkFailedEventProps.UiStatus.Failure -> {
                        Image(
                            painter = painterResource(id = R.drawable.bulk_status_failure),
                            contentDescription = null,
                        )
                    }

                    Displayed.BulkFailedEventProps.UiStatus.Retrying -> {
                        // The 24dp box caps the indicator's size, so the spinner shown during a
                        // retry fits the same slot as the failure icon.
                        CircularProgressIndicator(
                            color = DesignSystemTheme.colors.iconTertiary,
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike the other rows, a pending row is a Column so a warning line can be added under the
     * event and status row.
     */
    @Composable
    internal fun PendingListing(
        props: Displayed.BulkPendingEventProps,
    ) {
        Column(
            modifier = Modifier
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Event info
                BulkTicketSaleEventInfoComposables.EventInfo(
                    modifier = Modifier.weight(1f),
                    props = props.eventInfoProps,
                    style = BulkTicketSaleEventInfoComposables.Style.Primary,
                )

                Spacer(modifier = Modifier.width(GalroTroTheme.dimensions.contentHorizontalSpacing))

                // Status
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Same fixed-slot pattern as failed rows: a spinner while retrying, a warning
                    // icon when taking too long, otherwise an empty 24dp space.
                    when (props.uiStatus) {
                        Displayed.BulkPendingEventProps.UiStatus.Retrying -> {
                            CircularProgressIndicator(
                                color = DesignSystemTheme.colors.iconTertiary,
                            )
                        }

                        Displayed.BulkPendingEventProps.UiStatus.TakingTooLong -> {
                            Image(
                                painter = painterResource(id = R.drawable.bulk_status_taking_too_long),
                                contentDescription = null,
                            )
                        }

                        else -> {}
                    }
                }
            }

            // The warning text appears only for TakingTooLong, matching the icon above, so only
            // those rows grow taller; other statuses keep the compact single-row height.
            if (props.uiStatus is Displayed.BulkPendingEventProps.UiStatus.TakingTooLong) {
                Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingSmall))
                DesignSystemText(
                    text = stringResource(id = R.string.bulk_taking_too_long),
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Warning,
                )
            }
        }
    }

    /**
     * Receives the event info props directly because a successful row has no status to vary; it
     * always shows the success icon in the same 24dp slot used by the other rows.
     */
    @Composable
    internal fun SuccessfulListing(
        props: BulkTicketSaleEventInfoProps,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BulkTicketSaleEventInfoComposables.EventInfo(
                modifier = Modifier.weight(1f),
                props = props,
                style = BulkTicketSaleEventInfoComposables.Style.Primary,
            )

            Spacer(modifier = Modifier.width(GalroTroTheme.dimensions.contentHorizontalSpacing))

            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.bulk_status_success),
                    contentDescription = null,
                )
            }
        }
    }

    /**
     * Width wraps the text; the horizontal margins match the rows so headings line up with the
     * event info beneath them.
     */
    @Composable
    internal fun SectionHeader(
        text: String,
    ) {
        DesignSystemText(
            modifier = Modifier
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            text = text,
            style = DesignSystemTypography.Style.Text1Strong,
            color = DesignSystemTypography.Color.Primary,
        )
    }

    /**
     * Elevation 2dp draws a shadow that separates the fixed footer from the list scrolling under
     * it; spacedBy(8dp) adds the gap only when the retry button is present.
     */
    @Composable
    private fun Footer(
        props: Displayed.BulkResultsFooterProps,
        onUserTappedFinishListing: () -> Unit,
    ) {
        Surface(
            elevation = 2.dp,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Retriable results offer the retry above the finish button.
                if (props is Displayed.BulkResultsFooterProps.WithRetryButton) {
                    // While a retry is in progress the button stays visible but disabled, so
                    // repeated taps cannot start another retry; the tap goes straight to the
                    // lambda held in the props.
                    OutlinedButton(
                        onClick = props.onUserTappedRetry,
                        enabled = !props.isRetrying,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.bulk_retry_listings)) }
                }
                // The finish button is always shown and always enabled, whichever footer props
                // subtype arrives and whether or not a retry is running.
                Button(onClick = onUserTappedFinishListing, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.bulk_finish_listing))
                }
            }
        }
    }
}

/** The results list: the header, then the failed, pending and successful listings, each under its section header. */
private fun LazyListScope.resultsListContent(props: BulkTicketSaleResultsScreenProps.Displayed) {
    // The header item is always first, even when all three lists are empty.
    item { BulkTicketSaleResultsComposables.Header(props = props.headerProps) }
    // Each section's heading is emitted only with a non-empty list, so no heading appears without
    // rows under it; sections keep the fixed order failed, pending, successful.
    if (props.failedListingsProps.isNotEmpty()) {
        item { BulkTicketSaleResultsComposables.SectionHeader(text = stringResource(R.string.bulk_failed_listings)) }
        // Headings are plain items rather than sticky headers, so each heading scrolls away
        // together with its rows.
        items(props.failedListingsProps) { BulkTicketSaleResultsComposables.FailedListing(props = it) }
    }
    if (props.pendingListingsProps.isNotEmpty()) {
        item { BulkTicketSaleResultsComposables.SectionHeader(text = stringResource(R.string.bulk_pending_listings)) }
        items(props.pendingListingsProps) { BulkTicketSaleResultsComposables.PendingListing(props = it) }
    }
    if (props.successfulListingsProps.isNotEmpty()) {
        item { BulkTicketSaleResultsComposables.SectionHeader(text = stringResource(R.string.bulk_successful_listings)) }
        items(props.successfulListingsProps) { BulkTicketSaleResultsComposables.SuccessfulListing(props = it) }
    }
}
