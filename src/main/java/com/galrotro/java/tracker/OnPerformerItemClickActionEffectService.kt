/*
 * Wraps the injected item-click callback in an effect that forwards the item type, performer id
 * and optional target URL and page view id unchanged, by name.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPerformerItemClickActionEffectService
  @Inject
  constructor(
    private val actionCallback: OnPerformerItemClickAction
  ) {

    fun <T> performerItemClickEffect(
    itemType: TsmEnumPerformerItemItemType,
    performerId: Long,
    targetUrl: String? = null,
    pageViewId: String? = null
  ) = effect<T> {
      actionCallback.onPerformerItemClickAction(
        itemType = itemType,
        performerId = performerId,
        targetUrl = targetUrl,
        pageViewId = pageViewId
      )
    }
  }
