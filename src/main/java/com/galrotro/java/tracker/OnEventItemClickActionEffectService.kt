/*
 * Builds an oolong Effect that reports an event-page item click through the injected
 * OnEventItemClickAction once the Effect is executed.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnEventItemClickActionEffectService @Inject public constructor(
  private val actionCallback: OnEventItemClickAction,
) {
  /**
  // Track item clicks in the event page
  */
  public fun <T> eventItemClickEffect(
    eventId: Long,
    itemType: TsmEnumEventItemItemType,
  ): Effect<T> = effect {
    // Only eventId and itemType are forwarded, and no message goes back.
    actionCallback.onEventItemClickAction(eventId = eventId, itemType = itemType,)
  }
}
