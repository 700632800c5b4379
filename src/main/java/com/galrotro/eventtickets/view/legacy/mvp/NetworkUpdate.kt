/*
 * Reducer that copies the model with hasConnection set from the given network flag and leaves
 * every other field unchanged.
 */
package com.galrotro.eventtickets.view.legacy.mvp

private class NetworkUpdate(
    private val hasNetwork: Boolean
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
            hasConnection = hasNetwork
        )
    }
}
