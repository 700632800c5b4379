/*
 * Callback contract for a payout-method selection, where editType is optional and comes last.
 */
package com.galrotro.java.tracker

interface OnUserPayoutMethodSelectAction {
    fun onUserPayoutMethodSelectAction(method: TsmEnumUserPayoutMethodMethod, uiOrigin: TsmEnumUserPayoutMethodUiOrigin? = null, payoutMethodId: Long? = null, editType: TsmEnumUserPayoutMethodEditType? = null)
}
