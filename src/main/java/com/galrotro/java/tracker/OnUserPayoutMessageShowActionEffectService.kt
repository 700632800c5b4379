/*
 * Packages a message-show report as an oolong effect, and building it does nothing until the
 * runtime runs it and the injected callback is called.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserPayoutMessageShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutMessageShowAction,
) {

    /**
     * The arguments mirror the dismiss report exactly and are forwarded by name.
     */
    fun <T> userPayoutMessageShowEffect(
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMessageUiOrigin? = null,
        payoutMethodId: Long? = null,
        errorCode: Long? = null,
    ): Effect<T> = effect { _ ->
        actionCallback.onUserPayoutMessageShowAction(
            errorMessage = errorMessage,
            uiOrigin = uiOrigin,
            payoutMethodId = payoutMethodId,
            errorCode = errorCode,
        )
    }
}
