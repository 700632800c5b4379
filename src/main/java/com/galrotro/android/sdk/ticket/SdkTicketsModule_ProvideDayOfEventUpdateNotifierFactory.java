/*
 * Supplies the one day-of-event update notifier. The module method takes no arguments, so this
 * factory keeps no providers.
 */
package com.galrotro.android.sdk.ticket;

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory implements Factory<DayOfEventUpdateNotifier> {
  @Override
  public DayOfEventUpdateNotifier get() {
    return provideDayOfEventUpdateNotifier();
  }

  public static SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call makes a new notifier; sharing one relies on the scoped binding.
  public static DayOfEventUpdateNotifier provideDayOfEventUpdateNotifier() {
    return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideDayOfEventUpdateNotifier());
  }

  // The JVM creates INSTANCE on first use of InstanceHolder, and create always returns that same
  // stateless factory.
  private static final class InstanceHolder {
    private static final SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory INSTANCE = new SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory();
  }
}
