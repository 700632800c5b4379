/*
 * Shows an event's title and date next to an optional away-team logo, in either of two colour
 * styles, for both loading and loaded props. EventInfo checks the props subtype to decide whether
 * to draw the logo. It then calls isLoading() to choose a shimmer modifier, and loadedOrNull() to
 * fill the text. When nothing is loaded, it falls back to a placeholder title string and
 * Event.DateTime.DateTbdTimeTbd, so both text lines still render. Style picks the logo URL, the
 * shimmer modifier and the title colour, but the date line is tertiary in both styles.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.image.compose.SgImage
import com.galrotro.domain.common.model.event.Event
import com.galrotro.formatting.date.compose.formattedEventDateTime
import androidx.compose.ui.res.stringResource

/**
 * Shared composables that show basic event info in a consistent way.
 */
public object BulkTicketSaleEventInfoComposables {

    /**
     * Chooses the logo variant, shimmer and title colour in EventInfo; the date text ignores it.
     * Each when over Style below is exhaustive, so a new value needs a branch in every one.
     */
    public enum class Style {
        Primary,
        PrimaryAlt,
    }

    /**
     * maxLines limits only the title, which ends in an ellipsis when cut; the date line has no
     * line limit, and the Integer.MAX_VALUE default puts no practical cap on the title.
     */
    @Composable
    public fun EventInfo(
        modifier: Modifier = Modifier,
        props: BulkTicketSaleEventInfoProps,
        style: Style,
        maxLines: Int = Integer.MAX_VALUE,
    ) {
        // spacedBy adds the theme spacing only between children, so without a logo the text column
        // starts at the row's leading edge with no gap.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing)
        ) {
            // Only the WithVisitingTeamLogo subtype carries logo URLs, and this smart cast is what
            // makes them reachable; every other props type, loading included, gets no image slot
            // at all.
            if (props is BulkTicketSaleEventInfoProps.Loaded.WithVisitingTeamLogo) {
                SgImage(
                    modifier = Modifier.size(56.dp),
                    imageUrl = when (style) {
                        // Primary uses the standard logo, while PrimaryAlt uses the variant meant
                        // for dark backgrounds; either may be null, as the previews pass.
                        Style.Primary -> props.awayTeamLogoUrl
                        Style.PrimaryAlt -> props.awayTeamLogoDarkBackgroundUrl
                    },
                    contentDescription = null,
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DesignSystemText(
                    modifier = when {
                        // While isLoading() is true, the title gets the shimmer that matches the
                        // style; otherwise it gets a plain Modifier.
                        props.isLoading() -> when (style) {
                            Style.Primary -> Modifier.bulkShimmerPrimary()
                            Style.PrimaryAlt -> Modifier.bulkShimmerPrimaryAlt()
                        }
                        else -> Modifier
                    },
                    text = props.loadedOrNull()?.eventTitle ?: stringResource(R.string.bulk_event_title_placeholder),
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = when (style) {
                        Style.Primary -> DesignSystemTypography.Color.Primary
                        Style.PrimaryAlt -> DesignSystemTypography.Color.PrimaryAlt
                    },
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                )

                // The date line repeats the title's shimmer choice, but without loaded props it
                // formats DateTbdTimeTbd rather than a real time.
                DesignSystemText(
                    modifier = when {
                        props.isLoading() -> when (style) {
                            Style.Primary -> Modifier.bulkShimmerPrimary()
                            Style.PrimaryAlt -> Modifier.bulkShimmerPrimaryAlt()
                        }
                        else -> Modifier
                    },
                    text = formattedEventDateTime(props.loadedOrNull()?.eventDateAndTime ?: Event.DateTime.DateTbdTimeTbd),
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Tertiary,
                )
            }
        }
    }
}
