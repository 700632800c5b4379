/*
 * Callback contract for accepting a user prompt; promptType is the only required argument, and all
 * other details default to null.
 */
package com.galrotro.java.tracker

interface OnUserPromptAcceptAction {
    fun onUserPromptAcceptAction(
        promptType: TsmEnumUserPromptPromptType,
        activityType: TsmEnumUserPromptActivityType? = null,
        promptId: String? = null,
        eventId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null
    )
}
