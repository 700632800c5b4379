/*
 * Callback contract for a successful payout, where only editType is required.
 */
package com.galrotro.java.tracker

interface OnUserPayoutSuccessAction {
    fun onUserPayoutSuccessAction(editType: TsmEnumUserPayoutEditType, uiOrigin: TsmEnumUserPayoutUiOrigin? = null, payoutMethodId: Long? = null)
}
