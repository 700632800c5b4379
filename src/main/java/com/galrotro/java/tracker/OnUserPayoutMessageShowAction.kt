/*
 * Callback contract for reporting a shown payout message, where only errorMessage must be
 * supplied.
 */
package com.galrotro.java.tracker

interface OnUserPayoutMessageShowAction {

    fun onUserPayoutMessageShowAction(
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMessageUiOrigin? = null,
        payoutMethodId: Long? = null,
        errorCode: Long? = null,
    )
}
