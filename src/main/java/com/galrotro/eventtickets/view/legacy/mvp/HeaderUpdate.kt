/*
 * Reducer that replaces only headerModel; TicketsHeaderViewModelUpdate sets the header together
 * with the event data and parties status.
 */
package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Update the event`s header
 */
private class HeaderUpdate(
    private val header: EventTicketsHeaderViewModel
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
            headerModel = header
        )
    }
}
