/*
 * Defers a payout-load report into an oolong effect that calls the injected callback only when
 * run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserPayoutLoadActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutLoadAction,
) {

    /**
     * The dispatch argument is ignored, so no message of type T is ever sent.
     */
    fun <T> userPayoutLoadEffect(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
        payoutMethodId: Long? = null,
    ): Effect<T> = effect { _ ->
        actionCallback.onUserPayoutLoadAction(
            editType = editType,
            uiOrigin = uiOrigin,
            payoutMethodId = payoutMethodId,
        )
    }
}
