/*
 * Wraps the injected edit-error callback in an oolong effect, so the error is reported only when
 * the effect runs, not when update code builds it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

class OnUserPayoutMethodEditErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutMethodEditErrorAction,
) {
    /**
     * The effect ignores its lambda argument and passes all six values through unchanged, with
     * omitted optional values arriving as null.
     */
    fun <T> userPayoutMethodEditErrorEffect(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
        payoutMethodId: Long? = null,
    ) = oolong.effect<T> { _ ->
        actionCallback.onUserPayoutMethodEditErrorAction(
            method,
        editType,
        errorCode,
        errorMessage,
        uiOrigin,
        payoutMethodId,
        )
    }
}
