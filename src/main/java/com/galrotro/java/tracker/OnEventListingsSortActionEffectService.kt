/*
 * Defers a listings sort callback into an effect value; the injected action is called only when
 * that effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnEventListingsSortActionEffectService @Inject public constructor(
  private val actionCallback: OnEventListingsSortAction
) {
  /**
   * T is the message type; the dispatch function is ignored, so no message is sent.
   */
  public fun <T> eventListingsSortEffect(
    eventId: Long,
    sortType: TsmEnumEventListingsSortType,
    sortOrder: TsmEnumEventListingsSortOrder,
    uiOrigin: TsmEnumEventListingsUiOrigin
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback
      .onEventListingsSortAction(
          eventId,
          sortType,
          sortOrder,
          uiOrigin
        )
  }
}
