/*
 * Supplies DayOfEventFeatureSwitch to the Dagger graph by passing the held SdkFeatureSwitchModule
 * to the static provide method on every get().
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory implements Factory<DayOfEventFeatureSwitch> {
  // Only the module is held; feature switches are never stored, so each get() returns a new
  // DummyDayOfEventFeatureSwitch.
  private final SdkFeatureSwitchModule module;

  public SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory(SdkFeatureSwitchModule module) {
    this.module = module;
  }

  @Override
  public DayOfEventFeatureSwitch get() {
    return provideDayOfEventFeatureSwitch$sdk_release(module);
  }

  public static SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory create(SdkFeatureSwitchModule module) {
    return new SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory(module);
  }

  public static DayOfEventFeatureSwitch provideDayOfEventFeatureSwitch$sdk_release(SdkFeatureSwitchModule instance) {
    // The module calls a constructor, so the null check never fails for it.
    return Preconditions.checkNotNullFromProvides(instance.provideDayOfEventFeatureSwitch$sdk_release());
  }
}
