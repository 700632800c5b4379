/*
 * Turns the payout-success callback into an oolong effect: building the effect calls nothing, and
 * running it calls the callback with the three values.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

class OnUserPayoutSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutSuccessAction,
) {
    fun <T> userPayoutSuccessEffect(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
        payoutMethodId: Long? = null,
    ) = oolong.effect<T> { _ ->
        actionCallback.onUserPayoutSuccessAction(
        editType,
        uiOrigin,
        payoutMethodId,
        )
    }
}
