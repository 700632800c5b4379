/*
 * Wraps the first vertical scroll callback in an effect; only the event id is forwarded, when the
 * effect runs, and no message is dispatched back.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnEventListingsVerticalScrollFirstActionEffectService @Inject public constructor(
  private val actionCallback: OnEventListingsVerticalScrollFirstAction
) {
  public fun <T> eventListingsVerticalScrollFirstEffect(eventId: Long):
      suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback
      .onEventListingsVerticalScrollFirstAction(eventId)
  }
}
