/*
 * Callback for a payment-edit load; only the edit type is required, and the rest default to null.
 */
package com.galrotro.java.tracker

public interface OnUserPaymentLoadAction {

    public fun onUserPaymentLoadAction(
        editType: TsmEnumUserPaymentEditType,
        paymentMethodToken: String? = null,
        isAffirmEligible: Boolean? = null,
        isRecoupmentEligible: Boolean? = null,
        uiOrigin: TsmEnumUserPaymentUiOrigin? = null,
    )
}
