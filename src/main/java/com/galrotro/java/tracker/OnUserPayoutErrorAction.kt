/*
 * Callback for a payout error; only the edit type is required, and the rest may be null.
 */
package com.galrotro.java.tracker

public interface OnUserPayoutErrorAction {

    public fun onUserPayoutErrorAction(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
        payoutMethodId: Long? = null,
        errorCode: Long? = null,
        errorMessage: String? = null,
    )
}
