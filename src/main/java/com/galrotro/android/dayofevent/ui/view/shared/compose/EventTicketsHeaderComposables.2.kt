package com.galrotro.android.dayofevent.ui.view.shared.compose

import android.content.Context
import androidx.compose.runtime.Composable
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.dayofevent.ui.view.isCustomTicket
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicketContent

/**
 * Shared base for the previews; each one copies it and nulls out or flips a single field to show
 * that state.
 */
private val previewProps = EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps(
    primaryText = "Orlando City",
    secondaryText = "at Sporting KC",
    dateTimeText = "Sun, Feb 12 - 7:05PM",
    venueText = "GalroTro Stadium",
    isTextContrastAdjustedForDarkMode = false,
)

/**
 * Every field of the result may be null when the matching source data is missing, and the previews
 * show how the header renders with each one absent.
 */
fun mapEventTicketContentToProps(
    context: Context,
    data: EventTicketContent,
): EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps {
    val displayInfo = data.displayInfo

    // The short title wins over the full title only when it is non-null; an empty short title is
    // still used.
    val titleText = displayInfo?.shortTitle ?: displayInfo?.title
    val eventTitle = displayInfo?.layoutStyles?.layeredImage?.eventTitleOverride

    // Custom tickets prefer the title override and drop the secondary text when it is present.
    val isCustomTicket = displayInfo?.isCustomTicket() == true
    val primaryText = when {
        isCustomTicket -> eventTitle ?: titleText?.primary
        else -> titleText?.primary
    }
    val secondaryText = when {
        // With a custom ticket whose override is set, the override replaces the whole title, so
        // keeping the secondary line would pair it with text from the other title.
        isCustomTicket -> if (eventTitle != null) null else titleText?.secondaryDisplayText(context.resources)
        else -> titleText?.secondaryDisplayText(context.resources)
    }

    // With no schedule, the date line is null rather than an empty string.
    val dateTimeText = data.schedule?.getFormattedLocalDatetime(context)
    val venueText = data.venue?.name
    // A missing layered image or a null flag counts as false, so contrast is adjusted only when
    // the flag is explicitly true.
    val isTextContrastAdjustedForDarkMode = displayInfo?.layoutStyles?.layeredImage?.allLabelsOpaque == true

    return EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps(
        primaryText = primaryText,
        secondaryText = secondaryText,
        dateTimeText = dateTimeText,
        venueText = venueText,
        isTextContrastAdjustedForDarkMode = isTextContrastAdjustedForDarkMode,
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextView() = SgPreview {
    EventTicketsHeaderComposables(
        props = previewProps,
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextViewNoSecondary() = SgPreview {
    EventTicketsHeaderComposables(
        props = previewProps.copy(
            secondaryText = null,
        ),
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextViewNoDateTime() = SgPreview {
    EventTicketsHeaderComposables(
        props = previewProps.copy(
            dateTimeText = null,
        ),
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextViewNoInfo() = SgPreview {
    EventTicketsHeaderComposables(
        props = previewProps.copy(
            venueText = null,
        ),
    )
}

@Composable
internal fun PreviewEventTicketsLargeCardTextViewTitleOnly() = SgPreview {
    EventTicketsHeaderComposables(
        props = previewProps.copy(
            secondaryText = null,
            dateTimeText = null,
            venueText = null,
        ),
    )
}

@Composable
internal fun PreviewEventTicketsHeaderViewAllLabelOpaque() = SgPreview {
    EventTicketsHeaderComposables(
        props = previewProps.copy(
            isTextContrastAdjustedForDarkMode = true,
        ),
    )
}

@Composable
internal fun PreviewEventTicketsHeaderViewNoHelpNoSecondaryTitle() = SgPreview {
    EventTicketsHeaderComposables(
        props = previewProps.copy(
            secondaryText = null,
        ),
    )
}
