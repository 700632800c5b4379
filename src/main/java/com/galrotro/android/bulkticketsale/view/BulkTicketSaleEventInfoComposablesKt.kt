/*
 * Compose previews of EventInfo in three states: Loading, loaded with a visiting-team logo, and
 * loaded without one. Each function has two @Preview annotations, the second with
 * UI_MODE_NIGHT_YES, so each state renders in both the default and night modes. Every preview
 * wraps the call in SgPreview and uses Style.Primary, so none here shows PrimaryAlt.
 */
package com.galrotro.android.bulkticketsale.view

import java.util.Date
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.event.Event

/**
 * Loading is not the logo subtype, so this renders only the two shimmered text lines: the
 * placeholder title and the to-be-decided date.
 */
@Preview(name = "event info loading")
@Preview(name = "event info loading - dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
public fun PreviewEventInfoLoading() {
    SgPreview {
        BulkTicketSaleEventInfoComposables.EventInfo(
            modifier = Modifier,
            props = BulkTicketSaleEventInfoProps.Loading,
            style = BulkTicketSaleEventInfoComposables.Style.Primary,
        )
    }
}

/**
 * Both logo URLs are null, so the 56 dp image slot is present but given no URL. The venue name and
 * address are passed, but EventInfo displays neither.
 */
@Preview(name = "event info loading with logo")
@Preview(name = "event info loading with logo - dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
public fun PreviewWithLogo() {
    SgPreview {
        BulkTicketSaleEventInfoComposables.EventInfo(
            modifier = Modifier,
            props = BulkTicketSaleEventInfoProps.Loaded.WithVisitingTeamLogo(
                eventTitle = "Paris Saint-Germain vs Lyon",
                eventDateAndTime = Event.DateTime.ScheduledDateTime(Date(125, 3, 19, 20, 0)),
                eventVenueName = "Parc des Princes",
                eventVenueAddress = "24 Rue du Commandant Guilbaud, 75016 Paris, France",
                awayTeamLogoUrl = null,
                awayTeamLogoDarkBackgroundUrl = null,
            ),
            style = BulkTicketSaleEventInfoComposables.Style.Primary,

            )
    }
}

/**
 * WithoutVisitingTeamLogo skips the image, so the text column sits at the row's edge; compared
 * with the preview above, this shows how the logo shifts the layout.
 */
@Preview(name = "event info loading without logo")
@Preview(name = "event info loading without logo - dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
public fun PreviewWithoutLogo() {
    SgPreview {
        BulkTicketSaleEventInfoComposables.EventInfo(
            modifier = Modifier,
            props = BulkTicketSaleEventInfoProps.Loaded.WithoutVisitingTeamLogo(
                eventTitle = "Paris Saint-Germain vs Lyon",
                eventDateAndTime = Event.DateTime.ScheduledDateTime(Date(125, 3, 19, 20, 0)),
                eventVenueName = "Parc des Princes",
                eventVenueAddress = "24 Rue du Commandant Guilbaud, 75016 Paris, France",
            ),
            style = BulkTicketSaleEventInfoComposables.Style.Primary,
        )
    }
}
