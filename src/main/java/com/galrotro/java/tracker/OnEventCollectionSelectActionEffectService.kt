/*
 * Builds an oolong Effect that forwards collection-selection data to the injected
 * OnEventCollectionSelectAction when the Effect runs; only building the Effect tracks nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnEventCollectionSelectActionEffectService @Inject public constructor(
  private val actionCallback: OnEventCollectionSelectAction,
) {
  /**
   * T is unconstrained because the effect sends no message back, and collectionType is required
   * here, unlike in the expand effect.
   */
  public fun <T> eventCollectionSelectEffect(
    eventId: Long,
    collectionId: Long,
    collectionDisplayName: String,
    collectionType: String,
    uiOrigin: TsmEnumEventCollectionUiOrigin,
    firstListingDq: Long? = null,
    firstListingId: String? = null,
    numListings: Long? = null,
  ): Effect<T> = effect {
    // Arguments map one to one by name, so the listing fields stay null unless the caller supplies
    // them.
    actionCallback.onEventCollectionSelectAction(
      eventId = eventId,
      collectionId = collectionId,
      collectionDisplayName = collectionDisplayName,
      collectionType = collectionType,
      uiOrigin = uiOrigin,
      firstListingDq = firstListingDq,
      firstListingId = firstListingId,
      numListings = numListings,
    )
  }
}
