/*
 * Reducer that returns a copy of EventTicketsViewModel in which only the enabled flag is replaced
 * by the stored value.
 */
package com.galrotro.eventtickets.view.legacy.mvp

private class EnabledUpdate(
    private val enabled: Boolean
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
            enabled = enabled
        )
    }
}
