/*
 * Reducer that puts a successful LyftEstimateData.Data into the model's lyftEstimateData,
 * replacing any earlier value, including an Error set by FetchVenueLyftErrorUpdate.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData

private class FetchVenueLyftDataUpdate(
    private val lyftEstimateData: LyftEstimateData.Data
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
            lyftEstimateData = lyftEstimateData
        )
    }
}
