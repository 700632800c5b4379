/*
 * Reducer that replaces the model's weatherData with the given EventTicketsViewModel.WeatherData
 * and copies every other field unchanged from the incoming model.
 */
package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Update the `weatherData`
 */
private class WeatherDataUpdate(
    private val data: EventTicketsViewModel.WeatherData
) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
            weatherData = data
        )
    }
}
