/*
 * Callback contract for a successful payout-method edit, where origin and method id default to
 * null.
 */
package com.galrotro.java.tracker

interface OnUserPayoutMethodEditSuccessAction {
    fun onUserPayoutMethodEditSuccessAction(method: TsmEnumUserPayoutMethodEditMethod, editType: TsmEnumUserPayoutMethodEditEditType, uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null, payoutMethodId: Long? = null)
}
