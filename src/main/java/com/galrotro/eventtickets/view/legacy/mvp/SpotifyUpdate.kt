/*
 * Reducer that replaces the model's spotifyData with the given EventTicketsViewModel.SpotifyData
 * and copies every other field unchanged from the incoming model.
 */
package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Update the `spotifyData`
 */
private class SpotifyUpdate(
    private val spotifyData: EventTicketsViewModel.SpotifyData
) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
            spotifyData = spotifyData
        )
    }
}
