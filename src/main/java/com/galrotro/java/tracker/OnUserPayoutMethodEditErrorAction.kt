/*
 * Callback contract for reporting a failed payout-method edit.
 */
package com.galrotro.java.tracker

interface OnUserPayoutMethodEditErrorAction {

    /**
     * method, editType, errorCode and errorMessage are required, while uiOrigin and payoutMethodId
     * default to null.
     */
    fun onUserPayoutMethodEditErrorAction(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
        payoutMethodId: Long? = null,
    )
}
