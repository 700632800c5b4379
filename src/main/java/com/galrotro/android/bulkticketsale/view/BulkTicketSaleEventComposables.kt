/*
 * Android Studio previews for the bulk ticket sale event screens, each wrapped in SgPreview. Four
 * of them render EventsScreen in its loaded, loading and listing variants using canned
 * BulkTicketSaleTestData and no-op callbacks. The other four render EventsErrorContent once for
 * each NetworkState.Error subtype built here.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

@Preview(showBackground = true)
@Composable
fun PreviewEventScreen() = SgPreview {
    // Baseline loaded state pairs event1 with tickets1, with the price bottom sheet enabled so its
    // entry point shows.
    EventsScreen(
        isLoading = false,
        eventDetailsUiData = BulkTicketSaleTestData.event1(),
        ticketsSalesEventListingsUiData = BulkTicketSaleTestData.tickets1(),
        priceBottomSheetEnabled = true,
        onBackClick = {},
        onSeeAllPricesClick = {},
        onBannerClick = {},
        onEventShown = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEventScreenLoading() = SgPreview {
    // Both data arguments are null here, so this preview shows how the screen renders with
    // isLoading true and nothing to display yet.
    EventsScreen(
        isLoading = true,
        eventDetailsUiData = null,
        ticketsSalesEventListingsUiData = null,
        priceBottomSheetEnabled = true,
        onBackClick = {},
        onSeeAllPricesClick = {},
        onBannerClick = {},
        onEventShown = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEventScreenMultipleListings() = SgPreview {
    // Same event as the first preview but with tickets2, giving a listing set to compare against
    // tickets1.
    EventsScreen(
        isLoading = false,
        eventDetailsUiData = BulkTicketSaleTestData.event1(),
        ticketsSalesEventListingsUiData = BulkTicketSaleTestData.tickets2(),
        priceBottomSheetEnabled = true,
        onBackClick = {},
        onSeeAllPricesClick = {},
        onBannerClick = {},
        onEventShown = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEventScreenWithoutLogo() = SgPreview {
    // Combines event3 with the tickets2 listings, so only the event data differs from the preview
    // above.
    EventsScreen(
        isLoading = false,
        eventDetailsUiData = BulkTicketSaleTestData.event3(),
        ticketsSalesEventListingsUiData = BulkTicketSaleTestData.tickets2(),
        priceBottomSheetEnabled = true,
        onBackClick = {},
        onSeeAllPricesClick = {},
        onBannerClick = {},
        onEventShown = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEventErrorStateBadRequest() = SgPreview {
    // A 400 status with a message string exercises the BadRequest branch of the error content.
    EventsErrorContent(
        networkState = NetworkState.Error.BadRequest(statusCode = 400, message = "error"),
        onBackClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEventErrorStateServer() = SgPreview {
    // The Server error carries only a status code, here 500, and no message.
    EventsErrorContent(
        networkState = NetworkState.Error.Server(statusCode = 500),
        onBackClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEventErrorStateNetwork() = SgPreview {
    // The Network error wraps a throwable instead of a status code.
    EventsErrorContent(
        networkState = NetworkState.Error.Network(throwable = RuntimeException("Network error")),
        onBackClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEventErrorStateLoggedOut() = SgPreview {
    // LoggedOut is built with status code 500, matching the Server preview's code, so only the
    // subtype differs.
    EventsErrorContent(
        networkState = NetworkState.Error.LoggedOut(statusCode = 500),
        onBackClick = {}
    )
}
