/*
 * Defers the edit-success callback into an oolong effect that calls it once each time the effect
 * runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

class OnUserPayoutMethodEditSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutMethodEditSuccessAction,
) {
    /**
     * The lambda's argument is ignored, so running the effect only calls the callback and sends
     * nothing back.
     */
    fun <T> userPayoutMethodEditSuccessEffect(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
        payoutMethodId: Long? = null,
    ) = oolong.effect<T> { _ ->
        actionCallback.onUserPayoutMethodEditSuccessAction(
        method,
        editType,
        uiOrigin,
        payoutMethodId,
        )
    }
}
