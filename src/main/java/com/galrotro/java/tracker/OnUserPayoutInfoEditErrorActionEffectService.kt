/*
 * Turns a failed payout-info edit report into an oolong effect, and the injected callback runs
 * only when the runtime executes that effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserPayoutInfoEditErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutInfoEditErrorAction,
) {

    /**
     * The dispatch function is ignored and no message is sent, so T is free, and named arguments
     * keep values aligned whatever the callback's parameter order.
     */
    fun <T> userPayoutInfoEditErrorEffect(
        editType: TsmEnumUserPayoutInfoEditEditType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin? = null,
        payoutMethodId: Long? = null,
        stepName: TsmEnumUserPayoutInfoEditStepName? = null,
    ): Effect<T> = effect { _ ->
        actionCallback.onUserPayoutInfoEditErrorAction(
            editType = editType,
            errorCode = errorCode,
            errorMessage = errorMessage,
            uiOrigin = uiOrigin,
            payoutMethodId = payoutMethodId,
            stepName = stepName,
        )
    }
}
