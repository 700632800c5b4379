/*
 * Wraps the injected item-show callback in an effect. The block dispatches no message, so T only
 * fits the effect to the caller's message type.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPerformerItemShowActionEffectService
  @Inject
  constructor(
    private val actionCallback: OnPerformerItemShowAction
  ) {

    fun <T> performerItemShowEffect(
    itemType: TsmEnumPerformerItemItemType,
    performerId: Long,
    pageViewId: String? = null
  ) = effect<T> {
      actionCallback.onPerformerItemShowAction(
        itemType = itemType,
        performerId = performerId,
        pageViewId = pageViewId
      )
    }
  }
