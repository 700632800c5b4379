/*
 * Lists the card form's fields and the events the payment method screens report. Most events carry
 * the add or edit mode, the card token and recoupment eligibility, and any of these may be null.
 */
package com.galrotro.android.payment

import com.galrotro.android.contract.AddEditMode

/** The fields of a payment card form. */
enum class PaymentFieldType { NAME, CARD_NUMBER, EXPIRATION, SECURITY_CODE, POSTAL_CODE }

/** What the payment method screens report to analytics. */
interface PaymentMethodsAnalytics {
    fun onScreenShown()
    fun onScreenShown(mode: AddEditMode, token: String?, recoupmentEligible: Boolean?)
    fun onFieldFocused(fieldType: PaymentFieldType?, isRecoupmentEligible: Boolean?, paymentToken: String?)
    fun onRecoupmentSelected(hasRecoupment: Boolean, token: String)
    fun onRecoupmentWarningShowed()
    fun onUserPaymentEditSuccess(mode: AddEditMode, recoupmentEligible: Boolean?, token: String?)
    /**
     * The error code is always given, but its message may be null.
     */
    fun onUserPaymentEditError(mode: AddEditMode, code: Long, message: String?, recoupmentEligible: Boolean?, token: String?)
}
