/*
 * Wraps the success report in an oolong effect, so building it has no side effect and the callback
 * fires only when the runtime executes the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserPayoutInfoEditSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutInfoEditSuccessAction,
) {

    /**
     * Every argument is passed by name, nulls included, so the interface's defaults never apply on
     * this path.
     */
    fun <T> userPayoutInfoEditSuccessEffect(
        editType: TsmEnumUserPayoutInfoEditEditType,
        uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin? = null,
        stepName: TsmEnumUserPayoutInfoEditStepName? = null,
        payoutMethodId: Long? = null,
    ): Effect<T> = effect { _ ->
        actionCallback.onUserPayoutInfoEditSuccessAction(
            editType = editType,
            uiOrigin = uiOrigin,
            stepName = stepName,
            payoutMethodId = payoutMethodId,
        )
    }
}
