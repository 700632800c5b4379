/*
 * Wraps the injected expand-action callback in an oolong Effect, so building the Effect records
 * nothing and the callback is called only when the Effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnEventCollectionExpandActionEffectService @Inject public constructor(
  private val actionCallback: OnEventCollectionExpandAction,
) {
  /**
  // Track (explicit) user expansion of a collection
  */
  public fun <T> eventCollectionExpandEffect(
    eventId: Long,
    collectionId: Long,
    collectionDisplayName: String,
    uiOrigin: TsmEnumEventCollectionUiOrigin,
    collectionType: String? = null,
  ): Effect<T> = effect {
    // The block dispatches no message, which is why T can be any message type, and a null
    // collectionType is forwarded as is.
    actionCallback.onEventCollectionExpandAction(
      eventId = eventId,
      collectionId = collectionId,
      collectionDisplayName = collectionDisplayName,
      uiOrigin = uiOrigin,
      collectionType = collectionType,
    )
  }
}
