/*
 * Defers a section-show tracking call inside an Oolong effect, running the injected callback only
 * when the runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

public class OnEventSectionShowActionEffectService @Inject constructor(
  private val actionCallback: OnEventSectionShowAction,
) {
  /**
   * Forwards every argument positionally, so the callback's parameter order must match; dispatch
   * is unused and nothing is sent back.
   */
  public fun <T : Any> eventSectionShowEffect(
    dq: BigDecimal,
    eventId: Long,
    hasViewFromSection: Boolean,
    section: String,
    hasPriceMarker: Boolean? = null,
    interactionMethod: TsmEnumEventSectionInteractionMethod? = null,
    inventoryType: TsmEnumEventSectionInventoryType? = null,
    numListings: Long? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onEventSectionShowAction(dq, eventId,
        hasViewFromSection, section, hasPriceMarker, interactionMethod, inventoryType,
        numListings)
  }
}
