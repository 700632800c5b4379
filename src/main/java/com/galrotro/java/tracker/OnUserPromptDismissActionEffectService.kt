/*
 * Wraps a prompt-dismiss report in an oolong Effect, so the injected OnUserPromptDismissAction is
 * called only when the effect runs, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPromptDismissActionEffectService @Inject constructor(
  private val actionCallback: OnUserPromptDismissAction,
) {
  /**
   * T can be any type because the lambda ignores its argument and sends no message back; all six
   * values pass through unchanged, and omitted ones arrive as null.
   */
  public fun <T> userPromptDismissEffect(
    promptType: TsmEnumUserPromptPromptType,
    promptId: String? = null,
    eventId: String? = null,
    promptStyleType: String? = null,
    uiOrigin: TsmEnumUserPromptUiOrigin? = null,
    displayValue: String? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserPromptDismissAction(promptType, promptId, eventId, promptStyleType, uiOrigin, displayValue)
  }
}
