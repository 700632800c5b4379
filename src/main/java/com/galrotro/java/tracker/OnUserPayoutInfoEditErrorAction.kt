/*
 * Callback for a payout-info edit error; here the error code and message are required, while the
 * UI origin, method id and step name may be null.
 */
package com.galrotro.java.tracker

public interface OnUserPayoutInfoEditErrorAction {

    public fun onUserPayoutInfoEditErrorAction(
        editType: TsmEnumUserPayoutInfoEditEditType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin? = null,
        payoutMethodId: Long? = null,
        stepName: TsmEnumUserPayoutInfoEditStepName? = null,
    )
}
