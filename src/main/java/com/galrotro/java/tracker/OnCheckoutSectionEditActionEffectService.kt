/*
 * Turns a section-edit report into an Oolong effect. When run, the effect passes the section, edit
 * type and optional click id to the injected callback and dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnCheckoutSectionEditActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutSectionEditAction
) {
    fun <T> checkoutSectionEditEffect(formSection: TsmEnumCheckoutSectionFormSection, editType: TsmEnumCheckoutSectionEditType, clickId: Long? = null): Effect<T> = effect {
      actionCallback.onCheckoutSectionEditAction(formSection, editType, clickId)
    }
}
