package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.ClientId
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause

/**
 * Everything the event tickets screen renders, as the presenter builds it up: the header, the
 * tickets and widgets as loaded, and the state of the widgets' helpers (location, Lyft, Spotify,
 * weather, pending cancels).
 */
data class EventTicketsViewModel(
    val clientId: ClientId,
    val isPaciolanWalletFeatureEnabled: Boolean,
    val isDirectionsWidgetWithoutMapboxEnabled: Boolean,
    val header: EventTicketsHeaderViewModel? = null,
    val eventTicketsData: DayOfEventData<EventTicketsResponse>? = null,
    val widgetData: DayOfEventData<WidgetsResponse>? = null,
    val partiesStatus: PartiesStatus = PartiesStatus.Disabled,
    val userId: Int? = null,
    val isOnline: Boolean = true,
    val userLocation: LatLonLocation? = null,
    val lyftEstimate: LyftEstimateData = LyftEstimateData.Unknown,
    val spotifyData: SpotifyData = SpotifyData(),
    val weatherData: WeatherData = WeatherData(),
    val transferSellModel: EventTicketsTransferSellController.Model = EventTicketsTransferSellController.Model(),
    val shouldIncreaseBrightness: Boolean = false,
) {
    /** The Spotify widget's player state and the track it is on. */
    data class SpotifyData(
        val playPause: PlayPause = PlayPause(progress = 0, total = 0, state = PlayPause.State.INITIAL),
        val currentTrackIndex: Int = 0,
    )

    /** Whether the weather widget shows its data provider's attribution. */
    data class WeatherData(val showAttribution: Boolean = false)
}
