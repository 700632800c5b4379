/*
 * Packages the listings success callback as an effect: calling eventListingsSuccessEffect only
 * captures the arguments, and the injected action receives them once the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnEventListingsSuccessActionEffectService @Inject public constructor(
  private val actionCallback: OnEventListingsSuccessAction
) {
  /**
   * primaryResaleChoice defaults to null and passes through unchanged; dispatch is ignored, so T
   * never receives a message.
   */
  public fun <T> eventListingsSuccessEffect(
    eventId: Long,
    totalListings: Long,
    totalListingsWithVfs: Long,
    totalListingsWithSeatDetails: Long,
    primaryResaleChoice: TsmEnumEventListingsPrimaryResaleChoice? = null
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback
      .onEventListingsSuccessAction(
          eventId,
          totalListings,
          totalListingsWithVfs,
          totalListingsWithSeatDetails,
          primaryResaleChoice
        )
  }
}
