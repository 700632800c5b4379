/*
 * Supplies CalendarRouter from SdkCompatModule to the Dagger graph. Both get() and the static
 * provide method end in the module's provideCalendarRouter$sdk_release call.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.calendar.CalendarRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory implements Factory<CalendarRouter> {
  // The module is fixed at construction, so every router comes from the same module object.
  private final SdkCompatModule module;

  public SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory(SdkCompatModule module) {
    this.module = module;
  }

  @Override
  public CalendarRouter get() {
    return provideCalendarRouter$sdk_release(module);
  }

  public static SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory create(SdkCompatModule module) {
    return new SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory(module);
  }

  public static CalendarRouter provideCalendarRouter$sdk_release(SdkCompatModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRouter$sdk_release());
  }
}
