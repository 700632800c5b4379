/*
 * Maps every injected TransactionsFragmentRouter to SdkTransactionsFragmentRouter; the abstract
 * @Binds method only ties the two types and has no body.
 */
package com.galrotro.android.sdk.transaction

import com.galrotro.android.dayofevent.history.TransactionsFragmentRouter
import dagger.Binds
import dagger.Module

@Module
public abstract class SdkTransactionsRoutingModule {

    @Binds
    public abstract fun bindTransactionsFragmentRouter(router: SdkTransactionsFragmentRouter): TransactionsFragmentRouter
}
