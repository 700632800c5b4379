/*
 * Dagger module that adapts RxPayoutMethodStore to the PayoutMethodController interface for the
 * transfer screens.
 */
package com.galrotro.android.transfers.inject

import arrow.core.Option
import com.galrotro.android.dayofevent.transfer.PayoutMethodController
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.domain.common.model.payouts.PayoutMethod
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

/** What the transfer screens of a fragment graph share: the user's payout methods. */
@Module
class TransfersModule {
    /**
     * Unscoped, so each injection gets a new wrapper, and every payoutMethods() call goes straight
     * to the store.
     */
    @Provides
    fun providePayoutMethodController(rxPayoutMethodStore: RxPayoutMethodStore): PayoutMethodController =
        object : PayoutMethodController {
            override fun payoutMethods(): Observable<Option<List<PayoutMethod>>> = rxPayoutMethodStore.payoutMethods()
        }
}
