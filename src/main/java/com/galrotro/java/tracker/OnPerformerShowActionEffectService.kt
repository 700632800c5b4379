/*
 * Wraps the injected performer-show callback in an oolong Effect. The callback runs when the
 * effect is run, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPerformerShowActionEffectService @Inject constructor(
  private val actionCallback: OnPerformerShowAction,
) {
  /**
   * T is left to the caller because the body never dispatches a message. Every argument is
   * forwarded unchanged, in declared order.
   */
  public fun <T> performerShowEffect(
    pageViewId: String,
    performerId: Long,
    totalEvents: Long,
    displayType: TsmEnumPerformerDisplayType? = null,
    hasParkingCta: Boolean? = null,
    numberOfPaginations: Long? = null,
    pageType: String? = null,
    performerName: String? = null,
    performerType: String? = null,
    subtab: TsmEnumPerformerSubtab? = null,
    viewType: String? = null,
  ): Effect<T> = effect {
    actionCallback.onPerformerShowAction(pageViewId, performerId, totalEvents, displayType,
        hasParkingCta, numberOfPaginations, pageType, performerName, performerType, subtab,
        viewType)
  }
}
