/*
 * Defers the edit-select callback into an oolong effect, so the call happens when the effect runs
 * rather than when it is created.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

class OnUserPayoutMethodEditSelectActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutMethodEditSelectAction,
) {
    /**
     * If the caller omits uiOrigin or payoutMethodId, the callback receives null for them.
     */
    fun <T> userPayoutMethodEditSelectEffect(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
        payoutMethodId: Long? = null,
    ) = oolong.effect<T> { _ ->
        actionCallback.onUserPayoutMethodEditSelectAction(
        method,
        editType,
        uiOrigin,
        payoutMethodId,
        )
    }
}
