/*
 * Builds an oolong Effect that holds back a prompt-show report until the effect runs, then passes
 * it to the injected OnUserPromptShowAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPromptShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserPromptShowAction,
) {
  /**
   * The effect ignores its argument and emits no message, so T can be any type; the five values
   * are forwarded in the same order.
   */
  public fun <T> userPromptShowEffect(
    promptType: TsmEnumUserPromptPromptType,
    promptId: String? = null,
    eventId: String? = null,
    promptStyleType: String? = null,
    uiOrigin: TsmEnumUserPromptUiOrigin? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserPromptShowAction(promptType, promptId, eventId, promptStyleType, uiOrigin)
  }
}
