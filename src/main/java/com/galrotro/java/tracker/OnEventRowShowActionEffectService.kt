/*
 * Turns a row-show tracking call into an Oolong effect; the injected callback fires only when the
 * runtime runs the effect, not when it is built.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

public class OnEventRowShowActionEffectService @Inject constructor(
  private val actionCallback: OnEventRowShowAction,
) {
  /**
   * Dispatch is ignored, so T is unconstrained and no message returns.
   */
  public fun <T : Any> eventRowShowEffect(
    dq: BigDecimal,
    eventId: Long,
    hasViewFromRow: Boolean,
    row: String,
    section: String,
    hasPriceMarker: Boolean? = null,
    interactionMethod: TsmEnumEventRowInteractionMethod? = null,
    inventoryType: TsmEnumEventRowInventoryType? = null,
    numListings: Long? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onEventRowShowAction(dq, eventId,
        hasViewFromRow, row, section, hasPriceMarker, interactionMethod, inventoryType,
        numListings)
  }
}
