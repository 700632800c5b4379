/*
 * Binds DayOfEventTracking for the SDK to DummyDayOfEventTracking.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import dagger.Module
import dagger.Provides

/** The SDK has no event tracking (follow/unfollow): day-of-event screens get the no-op one. */
@Module
internal class SdkDummyTrackingModule {

    /**
     * This method is unscoped, so each injection gets its own DummyDayOfEventTracking instance.
     */
    @Provides
    fun provideDummyDayOfEventTracking(): DayOfEventTracking = DummyDayOfEventTracking()
}
