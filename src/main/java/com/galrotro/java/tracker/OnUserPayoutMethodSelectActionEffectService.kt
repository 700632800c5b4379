/*
 * Wraps the method-select callback in an oolong effect that calls the callback when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

class OnUserPayoutMethodSelectActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutMethodSelectAction,
) {
    /**
     * Arguments are passed by position, so this order must match the interface's order, where
     * editType comes last after payoutMethodId.
     */
    fun <T> userPayoutMethodSelectEffect(
        method: TsmEnumUserPayoutMethodMethod,
        uiOrigin: TsmEnumUserPayoutMethodUiOrigin? = null,
        payoutMethodId: Long? = null,
        editType: TsmEnumUserPayoutMethodEditType? = null,
    ) = oolong.effect<T> { _ ->
        actionCallback.onUserPayoutMethodSelectAction(
        method,
        uiOrigin,
        payoutMethodId,
        editType,
        )
    }
}
