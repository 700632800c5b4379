/*
 * Callback contract for reporting a payout load, keyed by edit type.
 */
package com.galrotro.java.tracker

interface OnUserPayoutLoadAction {

    fun onUserPayoutLoadAction(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
        payoutMethodId: Long? = null,
    )
}
