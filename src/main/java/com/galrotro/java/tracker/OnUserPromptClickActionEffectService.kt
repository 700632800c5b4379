package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect

/**
 * Builds Oolong effects for prompt clicks; T is free because no message is dispatched back.
 */
class OnUserPromptClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserPromptClickAction
) {
    fun <T> userPromptClickEffect(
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
        // Arguments pass through in interface order, so keep both lists aligned.
        actionCallback.onUserPromptClickAction(
            promptType, activityType, promptId, eventId, promptStyleType, uiOrigin, displayValue
        )
    }
}
