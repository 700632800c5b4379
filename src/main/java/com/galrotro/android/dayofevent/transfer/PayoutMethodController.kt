package com.galrotro.android.dayofevent.transfer

import arrow.core.Option
import com.galrotro.domain.common.model.payouts.PayoutMethod
import io.reactivex.Observable

/**
 * The signed-in user's saved payout methods, for screens that show where money would go.
 */
interface PayoutMethodController {
    /** Emits the current methods and each change; None until they are known. */
    fun payoutMethods(): Observable<Option<List<PayoutMethod>>>
}
