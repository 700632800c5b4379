/*
 * Reducer that records a failed Lyft estimate by replacing lyftEstimateData with a
 * LyftEstimateData.Error built from the caught throwable.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData

private class FetchVenueLyftErrorUpdate(
    private val throwable: Throwable
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        // Only the throwable's message is kept, and it may be null; the throwable itself and its
        // stack trace are dropped.
        return model.copy(
            lyftEstimateData = LyftEstimateData.Error(throwable.message)
        )
    }
}
