/*
 * Binds DayOfEventFeatureSwitch for the SDK to DummyDayOfEventFeatureSwitch.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import dagger.Module
import dagger.Provides

/** The SDK's day-of-event features are fixed: see DummyDayOfEventFeatureSwitch. */
@Module
internal class SdkFeatureSwitchModule {

    /**
     * This method is unscoped, so each injection gets its own DummyDayOfEventFeatureSwitch.
     */
    @Provides
    internal fun provideDayOfEventFeatureSwitch(): DayOfEventFeatureSwitch = DummyDayOfEventFeatureSwitch()
}
