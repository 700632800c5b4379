/*
 * Callback contract for a payout-method edit selection, where origin and method id default to
 * null.
 */
package com.galrotro.java.tracker

interface OnUserPayoutMethodEditSelectAction {
    fun onUserPayoutMethodEditSelectAction(method: TsmEnumUserPayoutMethodEditMethod, editType: TsmEnumUserPayoutMethodEditEditType, uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null, payoutMethodId: Long? = null)
}
