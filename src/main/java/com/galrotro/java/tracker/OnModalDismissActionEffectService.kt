/*
 * Wraps the injected dismiss callback in an effect whose block passes modal type and optional
 * origin through unchanged, dispatching no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnModalDismissActionEffectService
  @Inject
  constructor(
    private val actionCallback: OnModalDismissAction
  ) {

    fun <T> modalDismissEffect(
    modalType: TsmEnumModalModalType,
    uiOrigin: TsmEnumModalUiOrigin? = null
  ) = effect<T> {
      actionCallback.onModalDismissAction(modalType = modalType, uiOrigin = uiOrigin)
    }
  }
