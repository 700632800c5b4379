/*
 * Provides a PaymentMethodsAnalytics that records nothing, for use where callbacks are required
 * but tracking is not wanted.
 */
package com.galrotro.android.payment.utilities

import com.galrotro.android.contract.AddEditMode
import com.galrotro.android.payment.PaymentFieldType
import com.galrotro.android.payment.PaymentMethodsAnalytics

/**
 * Every override here returns Unit and ignores its arguments, so tokens, codes and messages passed
 * in are dropped.
 */
object NopPaymentMethodsAnalytics : PaymentMethodsAnalytics {
    override fun onScreenShown() = Unit

    override fun onScreenShown(mode: AddEditMode, token: String?, recoupmentEligible: Boolean?) =
        Unit

    override fun onFieldFocused(
        fieldType: PaymentFieldType?,
        isRecoupmentEligible: Boolean?,
        paymentToken: String?
    ) = Unit

    override fun onRecoupmentSelected(hasRecoupment: Boolean, token: String) = Unit
    override fun onRecoupmentWarningShowed() = Unit
    override fun onUserPaymentEditSuccess(
        mode: AddEditMode,
        recoupmentEligible: Boolean?,
        token: String?
    ) = Unit

    override fun onUserPaymentEditError(
        mode: AddEditMode,
        code: Long,
        message: String?,
        recoupmentEligible: Boolean?,
        token: String?
    ) = Unit
}
