/*
 * Draws the large ticket header and builds the props for its text labels. EventTicketsHeaderView
 * sizes a full-width Box by a themed aspect ratio, then for non-custom tickets stacks, in drawing
 * order, a classic Android background view fed from props.data, an optional circular help button
 * and a bottom-anchored column of labels from props.textProps. mapEventTicketContentToProps
 * derives those label props from EventTicketContent, picking title text by whether the ticket is
 * custom. Because props.data and props.textProps are separate fields, the header does not itself
 * check that the labels match the data. The preview functions render only the label column, using
 * variants of one fixed sample.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.dayofevent.ui.view.isCustomTicket
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

public object EventTicketsHeaderComposables {
    @Composable
    public fun EventTicketsHeaderView(
        props: EventTicketsHeaderProps
    ) {
        // Compose aspectRatio is width divided by height, so with a ratio of 1.5 and a 360dp width
        // the header is 240dp tall.
        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(DesignSystemTheme.dimensions.eventTicketsHeaderAspectRatio)
        ) {
            when {
                // A null data or displayInfo makes the comparison false, so the else branch runs
                // and the background view is still created, just never given data.
                props.data?.displayInfo?.isCustomTicket() == true -> {
                    // Custom tickets show no header content
                }

                else -> {
                    // The factory builds the view once from the composition's Context. The update
                    // block runs again on recomposition, and when data is null setData is skipped,
                    // leaving the view as it was.
                    AndroidView(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .aspectRatio(DesignSystemTheme.dimensions.eventTicketsHeaderAspectRatio),
                        factory = ::EventTicketsLargeCardBackgroundView,
                        update = { view ->
                            props.data?.let { data -> view.setData(data, props.onImageLoadFinished) }
                        }
                    )

                    // The BoxScope is passed along so the button can align itself inside this Box.
                    // It is drawn before the labels, so the labels paint over it wherever they
                    // overlap.
                    props.onHelpClicked?.let {
                        HelpButton(
                            scope = this,
                            onClick = it
                        )
                    }

                    EventTicketsLargeCardTextView(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .paddingLayoutMargins(),
                        props = props.textProps
                    )
                }
            }
        }
    }

    @Composable
    internal fun EventTicketsLargeCardTextView(
        modifier: Modifier = Modifier,
        props: EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps
    ) {
        Column(modifier.fillMaxWidth()) {
            // Each label is omitted when its text is null or empty, so the column shrinks to
            // whatever text is present.
            if (props.primaryTitleText.isNotNullOrEmpty()) {
                DesignSystemText(
                    text = props.primaryTitleText,
                    style = DesignSystemTypography.Style.Heading3,
                    color = DesignSystemTypography.Color.PrimaryAlt,
                    textAlign = TextAlign.Start
                )
            }

            if (props.secondaryTitleText.isNotNullOrEmpty()) {
                DesignSystemText(
                    text = props.secondaryTitleText,
                    style = DesignSystemTypography.Style.Heading3,
                    color = DesignSystemTypography.Color.PrimaryAlt,
                    textAlign = TextAlign.Start
                )
            }

            // The gap between the titles and the date/venue group appears only when at least one
            // of those two will render, so a titles-only header has no trailing space.
            if (props.dateTimeText.isNotNullOrEmpty() || props.infoText.isNotNullOrEmpty()) {
                Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingStandard))
            }

            // spacedBy adds space only between children that are present, so a single date or
            // venue label gets no extra spacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
                horizontalAlignment = Alignment.Start
            ) {

                if (props.dateTimeText.isNotNullOrEmpty()) {
                    // Unless allLabelsOpaque is set, the date is dimmed to 0.7 and the venue below
                    // to 0.5, giving three levels of emphasis under full-alpha titles.
                    DesignSystemText(
                        modifier = Modifier.alpha(if (props.allLabelsOpaque) 1f else 0.7f),
                        text = props.dateTimeText,
                        style = DesignSystemTypography.Style.Text2,
                        color = DesignSystemTypography.Color.PrimaryAlt,
                        textAlign = TextAlign.Start
                    )
                }

                if (props.infoText.isNotNullOrEmpty()) {
                    DesignSystemText(
                        modifier = Modifier.alpha(if (props.allLabelsOpaque) 1f else 0.5f),
                        text = props.infoText,
                        style = DesignSystemTypography.Style.Text2,
                        color = DesignSystemTypography.Color.PrimaryAlt,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }

    /**
     * The content lambda is empty, so the visible control is only the translucent circular
     * surface. statusBarsPadding keeps it below the status bar when the header is drawn edge to
     * edge.
     */
    @Composable
    private fun HelpButton(
        scope: BoxScope,
        onClick: () -> Unit
    ) = with(scope) {
        Button(
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
                .padding(
                    horizontal = DesignSystemTheme.dimensions.buttonSmallHorizontalContentMargin,
                    vertical = DesignSystemTheme.dimensions.buttonSmallVerticalContentMargin
                ),
            onClick = onClick,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = GalroTroTheme.colors.palette.blackAlpha16)
        ) {
        }
    }
}

/**
 * allLabelsOpaque is false here, so most previews show the dimmed date and venue.
 */
private val previewProps = EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps(
    primaryTitleText = "Orlando City",
    secondaryTitleText = "at Sporting KC",
    dateTimeText = "Sun, Feb 12 - 7:05PM",
    infoText = "GalroTro Stadium",
    allLabelsOpaque = false,
)

fun mapEventTicketContentToProps(
    context: Context,
    data: EventTicketContent,
): EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps {
    // Every field below tolerates a null displayInfo and falls back to null, which the text view
    // then hides.
    val displayInfo = data.displayInfo

    // shortTitle wins whenever it is non-null. title is used only when shortTitle is null.
    val titleText = displayInfo?.shortTitle ?: displayInfo?.title
    val eventTitle = displayInfo?.layoutStyles?.layeredImage?.eventTitleOverride

    // Custom tickets prefer the title override and drop the secondary text when it is present.
    val isCustomTicket = displayInfo?.isCustomTicket() == true
    // A custom ticket with no eventTitleOverride ends up with the same primary and secondary text
    // as a regular ticket.
    val primaryText = when {
        isCustomTicket -> eventTitle ?: titleText?.primary
        else -> titleText?.primary
    }
    val secondaryText = when {
        isCustomTicket -> if (eventTitle != null) null else titleText?.secondaryDisplayText(context.resources)
        else -> titleText?.secondaryDisplayText(context.resources)
    }

    // A null schedule or venue gives a null label, which EventTicketsLargeCardTextView skips.
    val dateTimeText = data.schedule?.getFormattedLocalDatetime(context)
    val venueText = data.venue?.name
    // This is true only when every link in the chain is present and the flag is true. Any null
    // yields false, so the date and venue render dimmed.
    val isTextContrastAdjustedForDarkMode = displayInfo?.layoutStyles?.layeredImage?.allLabelsOpaque == true

    return EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps(
        primaryTitleText = primaryText,
        secondaryTitleText = secondaryText,
        dateTimeText = dateTimeText,
        infoText = venueText,
        allLabelsOpaque = isTextContrastAdjustedForDarkMode,
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextView() = SgPreview {
    EventTicketsHeaderComposables.EventTicketsLargeCardTextView(
        props = previewProps,
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextViewNoSecondary() = SgPreview {
    EventTicketsHeaderComposables.EventTicketsLargeCardTextView(
        props = previewProps.copy(
            secondaryTitleText = null,
        ),
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextViewNoDateTime() = SgPreview {
    EventTicketsHeaderComposables.EventTicketsLargeCardTextView(
        props = previewProps.copy(
            dateTimeText = null,
        ),
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextViewNoInfo() = SgPreview {
    EventTicketsHeaderComposables.EventTicketsLargeCardTextView(
        props = previewProps.copy(
            infoText = null,
        ),
    )
}

/**
 * With date and venue both null, the spacer under the titles is also skipped.
 */
@Composable
internal fun PreviewEventTicketsLargeCardTextViewTitleOnly() = SgPreview {
    EventTicketsHeaderComposables.EventTicketsLargeCardTextView(
        props = previewProps.copy(
            secondaryTitleText = null,
            dateTimeText = null,
            infoText = null,
        ),
    )
}

/**
 * Renders the text column only, with both lower labels at full alpha.
 */
@Composable
internal fun PreviewEventTicketsHeaderViewAllLabelOpaque() = SgPreview {
    EventTicketsHeaderComposables.EventTicketsLargeCardTextView(
        props = previewProps.copy(
            allLabelsOpaque = true,
        ),
    )
}

/**
 * Passes the same props as the no-secondary preview above. Since only the text column is drawn, no
 * help button appears.
 */
@Composable
internal fun PreviewEventTicketsHeaderViewNoHelpNoSecondaryTitle() = SgPreview {
    EventTicketsHeaderComposables.EventTicketsLargeCardTextView(
        props = previewProps.copy(
            secondaryTitleText = null,
        ),
    )
}
