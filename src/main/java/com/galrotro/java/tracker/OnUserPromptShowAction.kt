/*
 * Callback contract for reporting that a user prompt was shown; only promptType is required, and
 * the rest default to null.
 */
package com.galrotro.java.tracker

public interface OnUserPromptShowAction {
  public fun onUserPromptShowAction(
    promptType: TsmEnumUserPromptPromptType,
    promptId: String? = null,
    eventId: String? = null,
    promptStyleType: String? = null,
    uiOrigin: TsmEnumUserPromptUiOrigin? = null,
  )
}
