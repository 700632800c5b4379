/*
 * Wraps the first map pan callback in an effect that forwards both ids to the injected action when
 * run and dispatches nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnEventMapPanFirstActionEffectService @Inject public constructor(
  private val actionCallback: OnEventMapPanFirstAction
) {
  public fun <T> eventMapPanFirstEffect(eventId: Long, mapConfigId: Long): suspend
      CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback
      .onEventMapPanFirstAction(eventId, mapConfigId)
  }
}
