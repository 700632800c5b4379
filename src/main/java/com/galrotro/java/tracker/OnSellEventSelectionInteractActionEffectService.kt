/*
 * Turns a sell event-selection interaction into an oolong effect whose only work is to call the
 * injected OnSellEventSelectionInteractAction. Each of the fifteen optional arguments is forwarded
 * by name, so a null default here reaches the callback as an explicit null.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellEventSelectionInteractActionEffectService @Inject constructor(
  private val actionCallback: OnSellEventSelectionInteractAction
) {

  /**
   * Calling this only builds the effect. The block never dispatches, so the effect yields no
   * message and the caller's program picks T.
   */
  fun <T> sellEventSelectionInteractEffect(
    countryCode: String? = null,
    currency: String? = null,
    eventId: Long? = null,
    itemType: TsmEnumSellEventSelectionItemType? = null,
    numSteps: Long? = null,
    pageType: TsmEnumSellEventSelectionPageType? = null,
    payoutType: TsmEnumSellEventSelectionPayoutType? = null,
    seats: String? = null,
    stepNumber: Long? = null,
    quantity: Long? = null,
    quantityOfEvents: Long? = null,
    splitType: String? = null,
    ticketGroupId: String? = null,
    totalResults: Long? = null,
    uiOrigin: TsmEnumSellEventSelectionUiOrigin? = null
  ) =
    effect<T> {
      // Named arguments keep this call correct if the interface reorders its parameters, but
      // renaming one there stops this from compiling.
      actionCallback.onSellEventSelectionInteractAction(
        countryCode = countryCode,
        currency = currency,
        eventId = eventId,
        itemType = itemType,
        numSteps = numSteps,
        pageType = pageType,
        payoutType = payoutType,
        seats = seats,
        stepNumber = stepNumber,
        quantity = quantity,
        quantityOfEvents = quantityOfEvents,
        splitType = splitType,
        ticketGroupId = ticketGroupId,
        totalResults = totalResults,
        uiOrigin = uiOrigin
      )
    }
}
