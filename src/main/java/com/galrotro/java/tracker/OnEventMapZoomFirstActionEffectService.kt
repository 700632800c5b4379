/*
 * Defers the first map zoom callback into an effect; the trigger string passes through unchecked,
 * and the dispatch function is ignored, so T gets no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnEventMapZoomFirstActionEffectService @Inject public constructor(
  private val actionCallback: OnEventMapZoomFirstAction
) {
  public fun <T> eventMapZoomFirstEffect(
    eventId: Long,
    mapConfigId: Long,
    trigger: String
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback
      .onEventMapZoomFirstAction(
          eventId,
          mapConfigId,
          trigger
        )
  }
}
