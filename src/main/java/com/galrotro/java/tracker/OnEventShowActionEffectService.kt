/*
 * Packages an event-show tracking call as an Oolong effect. The service holds only the injected
 * callback. Building the effect has no side effect, and the callback runs once each time the
 * runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

public class OnEventShowActionEffectService @Inject constructor(
  private val actionCallback: OnEventShowAction,
) {
  /**
   * All 27 arguments are forwarded positionally, and many share the types String? or Long?, so
   * reordering parameters here or in the callback would silently swap fields such as venueCity and
   * venueState. Dispatch is ignored, so no message is sent back.
   */
  public fun <T : Any> eventShowEffect(
    eventId: Long,
    isGa: Boolean,
    hasMap: Boolean,
    accessCode: String? = null,
    eventShortTitle: String? = null,
    eventTaxonomyName: String? = null,
    eventDatetimeLocal: String? = null,
    venueCity: String? = null,
    venueState: String? = null,
    viewType: String? = null,
    daysUntilEvent: Long? = null,
    isDripPricing: Boolean? = null,
    isSgo: Boolean? = null,
    hasDealScore: Boolean? = null,
    hasSeatLevelMap: Boolean? = null,
    eventTitle: String? = null,
    eventType: String? = null,
    feeChoice: TsmEnumEventFeeChoice? = null,
    numListings: Long? = null,
    performerType: String? = null,
    performerId: Long? = null,
    performerName: String? = null,
    venueId: Long? = null,
    venueConfigId: Long? = null,
    venueName: String? = null,
    isHybridUi: Boolean? = null,
    salesMode: TsmEnumEventSalesMode? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onEventShowAction(eventId, isGa, hasMap, accessCode, eventShortTitle,
        eventTaxonomyName, eventDatetimeLocal, venueCity, venueState, viewType, daysUntilEvent,
        isDripPricing, isSgo, hasDealScore, hasSeatLevelMap, eventTitle, eventType, feeChoice,
        numListings, performerType, performerId, performerName, venueId, venueConfigId,
        venueName, isHybridUi, salesMode)
  }
}
