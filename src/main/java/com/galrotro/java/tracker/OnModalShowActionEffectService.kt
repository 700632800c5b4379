/*
 * Wraps the injected show callback in an effect. The block forwards every argument by name, so a
 * null item id, item type or origin reaches the callback unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnModalShowActionEffectService
  @Inject
  constructor(
    private val actionCallback: OnModalShowAction
  ) {

    fun <T> modalShowEffect(
    modalType: TsmEnumModalModalType,
    itemId: String? = null,
    itemType: String? = null,
    uiOrigin: TsmEnumModalUiOrigin? = null
  ) = effect<T> {
      actionCallback.onModalShowAction(
        modalType = modalType,
        itemId = itemId,
        itemType = itemType,
        uiOrigin = uiOrigin
      )
    }
  }
