/*
 * Reducer that sets the model's userId from an Int id.
 */
package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Update the `userId` property
 */
private class UserIdUpdate(
    private val userId: Int
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        // The Int is widened to the model's Long field; for example, 42 becomes 42L, and a
        // negative id keeps its sign.
        return model.copy(
            userId = userId.toLong()
        )
    }
}
