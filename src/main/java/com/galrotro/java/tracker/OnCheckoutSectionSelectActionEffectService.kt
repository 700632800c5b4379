/*
 * Builds an Oolong effect that, when run, forwards the selected section and click id to the
 * injected callback. The click id stays null unless given, and no message is dispatched.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnCheckoutSectionSelectActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutSectionSelectAction
) {
    fun <T> checkoutSectionSelectEffect(formSection: TsmEnumCheckoutSectionFormSection, clickId: Long? = null): Effect<T> = effect {
      actionCallback.onCheckoutSectionSelectAction(formSection, clickId)
    }
}
