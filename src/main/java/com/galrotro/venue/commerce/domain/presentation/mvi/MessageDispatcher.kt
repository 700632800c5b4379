/*
 * Callers hand over a message by calling the instance like a function.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi

/** Hands a message to the venue commerce program. */
fun interface MessageDispatcher<Message> {
    operator fun invoke(message: Message)
}
