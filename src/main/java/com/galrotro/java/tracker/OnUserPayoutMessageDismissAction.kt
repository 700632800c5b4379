/*
 * Callback contract for reporting a dismissed payout message, where errorMessage is the only
 * required argument.
 */
package com.galrotro.java.tracker

interface OnUserPayoutMessageDismissAction {

    fun onUserPayoutMessageDismissAction(
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMessageUiOrigin? = null,
        payoutMethodId: Long? = null,
        errorCode: Long? = null,
    )
}
