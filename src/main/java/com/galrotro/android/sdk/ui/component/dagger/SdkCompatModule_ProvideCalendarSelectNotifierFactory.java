/*
 * Supplies CalendarSelectNotifier from SdkCompatModule to the Dagger graph. Each get() calls
 * through the static method to the module, and this factory keeps no notifier of its own.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkCompatModule_ProvideCalendarSelectNotifierFactory implements Factory<CalendarSelectNotifier> {
  private final SdkCompatModule module;

  public SdkCompatModule_ProvideCalendarSelectNotifierFactory(SdkCompatModule module) {
    this.module = module;
  }

  @Override
  public CalendarSelectNotifier get() {
    return provideCalendarSelectNotifier(module);
  }

  public static SdkCompatModule_ProvideCalendarSelectNotifierFactory create(SdkCompatModule module) {
    return new SdkCompatModule_ProvideCalendarSelectNotifierFactory(module);
  }

  public static CalendarSelectNotifier provideCalendarSelectNotifier(SdkCompatModule instance) {
    // The module must return a non-null notifier; a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarSelectNotifier());
  }
}
