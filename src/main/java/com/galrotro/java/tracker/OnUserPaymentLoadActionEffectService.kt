/*
 * Wraps the payment-load tracking callback in an oolong effect, capturing the edit type, token,
 * both eligibility flags and UI origin for when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserPaymentLoadActionEffectService @Inject constructor(
    private val actionCallback: OnUserPaymentLoadAction,
) {
    public fun <T> userPaymentLoadEffect(
        editType: TsmEnumUserPaymentEditType,
        paymentMethodToken: String? = null,
        isAffirmEligible: Boolean? = null,
        isRecoupmentEligible: Boolean? = null,
        uiOrigin: TsmEnumUserPaymentUiOrigin? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Any? =
        effect { actionCallback.onUserPaymentLoadAction(
                editType, paymentMethodToken, isAffirmEligible, isRecoupmentEligible, uiOrigin,
            ) }
}
