/*
 * Callback contract for clicking a user prompt, with the same parameters as the accept action;
 * only promptType is required.
 */
package com.galrotro.java.tracker

interface OnUserPromptClickAction {
    fun onUserPromptClickAction(
        promptType: TsmEnumUserPromptPromptType,
        activityType: TsmEnumUserPromptActivityType? = null,
        promptId: String? = null,
        eventId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null
    )
}
