/*
 * Wraps a share-cancel report in an oolong Effect, so the injected OnUserShareCancelAction runs
 * only when the effect is executed.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserShareCancelActionEffectService @Inject constructor(
  private val actionCallback: OnUserShareCancelAction,
) {
  /**
   * Arguments are forwarded by position in the interface's order, so any change to that order must
   * be made here too; swapping two of the same type would still compile.
   */
  public fun <T> userShareCancelEffect(
    uiOrigin: TsmEnumUserShareUiOrigin,
    pageViewId: String,
    source: TsmEnumUserShareSource,
    hasScreenshot: Boolean,
    itemType: TsmEnumUserShareItemType,
    activityType: String? = null,
    eventId: Long? = null,
    listingId: String? = null,
    performerId: Long? = null,
    venueId: Long? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserShareCancelAction(uiOrigin, pageViewId, source, hasScreenshot, itemType, activityType,
            eventId, listingId, performerId, venueId)
  }
}
