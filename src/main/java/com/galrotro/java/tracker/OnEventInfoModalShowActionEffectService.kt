/*
 * Wraps the info-modal callback in an oolong Effect, so the call happens only when the Effect is
 * run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnEventInfoModalShowActionEffectService @Inject public constructor(
  private val actionCallback: OnEventInfoModalShowAction,
) {
  public fun <T> eventInfoModalShowEffect(
    eventId: Long,
    isGa: Boolean,
    hasMap: Boolean,
  ): Effect<T> = effect {
    // All three arguments are required and forwarded as given, and the Effect dispatches no
    // message.
    actionCallback.onEventInfoModalShowAction(
      eventId = eventId,
      isGa = isGa,
      hasMap = hasMap,
    )
  }
}
