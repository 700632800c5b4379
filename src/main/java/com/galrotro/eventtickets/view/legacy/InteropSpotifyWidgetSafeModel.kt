/*
 * Builds the Epoxy model for the Spotify widget from the widget's own info and playback state held
 * by the factory's view model. The play/pause data and the current track index are read when build
 * runs, so the model gets the values current at that moment. If validation fails, build returns
 * null or rethrows, depending on SHOULD_THROW_ERRORS.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class InteropSpotifyWidgetSafeModel(
    private val receiver: Widget,
    private val widget: Widget,
    private val factory: EventTicketsEpoxyModelFactory,
    private val eventId: String,
    private val index: Long,
) : SafeEpoxyModel<InteropSpotifyWidgetView> {
    override fun build(): EpoxyModel<InteropSpotifyWidgetView>? {
        try {
            require(receiver.validate()) { "Tried to build invalid model" }

            // widget must be a Widget.Spotify, and a non-null listener must implement
            // InteropSpotifyWidgetView.Listener, or the casts throw.
            return InteropSpotifyWidgetViewModel_()
                .spotifyInfo(widget as Widget.Spotify)
                .spotifyListener(factory.listener as InteropSpotifyWidgetView.Listener?)
                .playPauseData(factory.viewModel.spotifyData.playPause)
                .currentTrackNum(factory.viewModel.spotifyData.currentTrackIndex)
                .widgetData(WidgetData(widget, eventId))
                .id("widget", widget.id)
                .rank(index)
        } catch (e: IllegalArgumentException) {
            if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
                throw IllegalStateException("Model ${InteropSpotifyWidgetView::class} cannot be built safely", e)
            }

            return null
        }
    }
}
