package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect

/**
 * Builds Oolong effects for prompt acceptance; T is free because no message is dispatched back.
 */
class OnUserPromptAcceptActionEffectService @Inject constructor(
    private val actionCallback: OnUserPromptAcceptAction
) {
    fun <T> userPromptAcceptEffect(
        promptType: TsmEnumUserPromptPromptType,
        activityType: TsmEnumUserPromptActivityType? = null,
        // String: unique identifier of the prompt
        promptId: String? = null,
        // String: If the prompt is related to an event, then pass in the event ID
        eventId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null
    ): Effect<T> = oolong.effect {
        // Arguments pass through in the same order as the interface, so keep both lists aligned.
        actionCallback.onUserPromptAcceptAction(
            promptType, activityType, promptId, eventId, promptStyleType, uiOrigin, displayValue
        )
    }
}
