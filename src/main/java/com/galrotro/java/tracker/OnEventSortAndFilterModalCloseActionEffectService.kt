/*
 * Wraps the modal-close tracking call in an Oolong effect that runs the callback when executed.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

public class OnEventSortAndFilterModalCloseActionEffectService @Inject constructor(
  private val actionCallback: OnEventSortAndFilterModalCloseAction,
) {
  /**
   * No message is dispatched, so T can be any type.
   */
  public fun <T : Any> eventSortAndFilterModalCloseEffect(
    eventId: Long,
    isGa: Boolean,
    hasMap: Boolean,
  ): Effect<T> = effect { _ ->
    actionCallback.onEventSortAndFilterModalCloseAction(eventId, isGa, hasMap)
  }
}
