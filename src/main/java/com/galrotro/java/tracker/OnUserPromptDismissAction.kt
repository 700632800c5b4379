/*
 * Callback contract for dismissing a user prompt; unlike accept and click, it takes no activity
 * type.
 */
package com.galrotro.java.tracker

interface OnUserPromptDismissAction {
    fun onUserPromptDismissAction(
        promptType: TsmEnumUserPromptPromptType,
        promptId: String? = null,
        eventId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null
    )
}
