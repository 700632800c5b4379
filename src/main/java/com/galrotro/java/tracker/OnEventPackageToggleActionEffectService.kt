/*
 * Wraps the package toggle callback in an effect: the three strings are captured when the effect
 * is built and handed to the injected action, in the same order, once it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnEventPackageToggleActionEffectService @Inject public constructor(
  private val actionCallback: OnEventPackageToggleAction
) {
  public fun <T> eventPackageToggleEffect(
    eventId: Long,
    itemType: String,
    activityType: String,
    displayValue: String
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback
      .onEventPackageToggleAction(
          eventId,
          itemType,
          activityType,
          displayValue
        )
  }
}
