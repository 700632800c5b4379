/*
 * Defers an OnEventFeeSelectAction call into an oolong Effect, passing the fee default, the choice
 * and the optional fields unchanged when the Effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnEventFeeSelectActionEffectService @Inject public constructor(
  private val actionCallback: OnEventFeeSelectAction,
) {
  public fun <T> eventFeeSelectEffect(
    eventId: Long,
    feeDefault: TsmEnumEventFeeFeeDefault,
    feeChoice: TsmEnumEventFeeFeeChoice,
    isDripPricing: Boolean? = null,
    uiOrigin: TsmEnumEventFeeUiOrigin? = null,
  ): Effect<T> = effect {
    // No message is dispatched, so the Effect finishes without returning anything to the caller's
    // message type T.
    actionCallback.onEventFeeSelectAction(
      eventId = eventId,
      feeDefault = feeDefault,
      feeChoice = feeChoice,
      isDripPricing = isDripPricing,
      uiOrigin = uiOrigin,
    )
  }
}
