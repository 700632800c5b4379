/*
 * Wraps the payout-error tracking callback in an oolong effect, passing on the edit type, UI
 * origin, method id, error code and message in declaration order.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserPayoutErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserPayoutErrorAction,
) {
    public fun <T> userPayoutErrorEffect(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
        payoutMethodId: Long? = null,
        errorCode: Long? = null,
        errorMessage: String? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Any? =
        effect { actionCallback.onUserPayoutErrorAction(editType, uiOrigin, payoutMethodId, errorCode, errorMessage) }
}
