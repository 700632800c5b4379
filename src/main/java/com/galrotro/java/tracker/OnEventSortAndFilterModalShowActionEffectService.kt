/*
 * Wraps the injected sort-and-filter modal callback in an oolong effect: building the effect calls
 * nothing, and the three arguments reach the callback unchanged only when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventSortAndFilterModalShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventSortAndFilterModalShowAction,
) {
    fun <T> eventSortAndFilterModalShowEffect(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
    ) = effect<T> {
      actionCallback.onEventSortAndFilterModalShowAction(
          eventId,
          isGa,
          hasMap,
      )
    }
}
