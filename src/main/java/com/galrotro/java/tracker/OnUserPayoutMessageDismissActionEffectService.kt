/*
 * Packages a message-dismiss report as an oolong effect whose only action, once run, is to call
 * the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserPayoutMessageDismissActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutMessageDismissAction,
) {

    /**
     * Unlike the edit error report, errorCode here is optional and defaults to null.
     */
    fun <T> userPayoutMessageDismissEffect(
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMessageUiOrigin? = null,
        payoutMethodId: Long? = null,
        errorCode: Long? = null,
    ): Effect<T> = effect { _ ->
        actionCallback.onUserPayoutMessageDismissAction(
            errorMessage = errorMessage,
            uiOrigin = uiOrigin,
            payoutMethodId = payoutMethodId,
            errorCode = errorCode,
        )
    }
}
