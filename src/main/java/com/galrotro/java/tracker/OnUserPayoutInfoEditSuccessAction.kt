/*
 * Callback contract for reporting a successful payout-info edit.
 */
package com.galrotro.java.tracker

interface OnUserPayoutInfoEditSuccessAction {

    /**
     * Only editType is required, and omitted arguments arrive as null.
     */
    fun onUserPayoutInfoEditSuccessAction(
        editType: TsmEnumUserPayoutInfoEditEditType,
        uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin? = null,
        stepName: TsmEnumUserPayoutInfoEditStepName? = null,
        payoutMethodId: Long? = null,
    )
}
