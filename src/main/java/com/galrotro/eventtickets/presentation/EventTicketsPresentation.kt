/*
 * Defines a minimal Oolong program for the Event Tickets screen. init runs no effect, update
 * leaves the model unchanged, and view maps the single Loading model to Loading props.
 */
package com.galrotro.eventtickets.presentation

import com.galrotro.oolong.core.OolongPresentation
import javax.inject.Inject
import oolong.Dispatch
import oolong.effect.none

/**
 * The arch2 half of the Event Tickets screen. The screen's data still comes from the legacy
 * presenter, so this program only holds the Loading state that the fragment starts from.
 */
class EventTicketsPresentation @Inject constructor(
    private val effects: EventTicketsEffects,
) : OolongPresentation<Message, Model, Props> {

    override val init = init<Model, Message> { none() }

    /**
     * Every message keeps the current model and runs no effect.
     */
    override val update = update { _, model -> model to none() }

    override val view: (Model, Dispatch<Message>) -> Props = { model, _ ->
        when (model) {
            // The when covers every Model with no else branch, so adding a model state requires a
            // Props mapping here.
            Model.Loading -> Props.Loading
        }
    }
}

/** Side effects of the Event Tickets program; it has none of its own yet. */
class EventTicketsEffects @Inject constructor()

sealed interface Message

sealed interface Model {
    data object Loading : Model
}

sealed interface Props {
    data object Loading : Props
}
