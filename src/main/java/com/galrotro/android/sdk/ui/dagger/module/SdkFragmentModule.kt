/*
 * Supplies the SDK's fragments with an RxBinder2 built from the graph's scheduler factory and a
 * tracker that logs every failure of a bound stream as an error under the SdkFragment tag.
 */
package com.galrotro.android.sdk.ui.dagger.module

import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.binder.RxBinder2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import dagger.Module
import dagger.Provides

/** The Rx binder of the SDK's fragments: errors of their bound streams go to the SDK's log. */
@Module
object SdkFragmentModule {
    private const val TAG = "SdkFragment"

    @Provides
    fun provideBinderTracker2(logger: Logger): RxBinder2.BinderTracker =
        RxBinder2.BinderTracker { logger.e(TAG, "A bound stream failed", it) }

    /**
     * The tracker comes from provideBinderTracker2, so every binder logs its failures through the
     * same Logger path.
     */
    @Provides
    fun provideRxBinder2(rxSchedulerFactory2: RxSchedulerFactory2, binderTracker: RxBinder2.BinderTracker): RxBinder2 =
        RxBinder2(rxSchedulerFactory2, binderTracker)
}
