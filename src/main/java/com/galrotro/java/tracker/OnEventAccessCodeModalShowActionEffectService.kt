package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * EffectService which calls [effect]
 * and it executes [OnEventAccessCodeModalShowAction].[onEventAccessCodeModalShowAction]
 */
public class OnEventAccessCodeModalShowActionEffectService @Inject constructor(private val actionCallback: OnEventAccessCodeModalShowAction) {

    /**
     * @return
     * [OnEventAccessCodeModalShowAction.onEventAccessCodeModalShowAction]
     */
    public fun <T> eventAccessCodeModalShowEffect(eventId: Long, uiOrigin: TsmEnumEventAccessCodeModalUiOrigin, isPresale: Boolean? = null): Effect<T> = effect { actionCallback.onEventAccessCodeModalShowAction(eventId = eventId, uiOrigin = uiOrigin, isPresale = isPresale) }
}
