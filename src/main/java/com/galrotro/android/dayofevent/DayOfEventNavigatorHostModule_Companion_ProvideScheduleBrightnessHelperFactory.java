/*
 * Dagger factory that supplies a ScheduleBrightnessHelper built by
 * DayOfEventNavigatorHostModule.Companion from the RxSchedulerFactory2 its provider yields; get()
 * and the static method share one path.
 */
package com.galrotro.android.dayofevent;

import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory implements Factory<ScheduleBrightnessHelper> {
  /**
   * Resolved on every get(), not when the factory is constructed.
   */
  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory(
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public ScheduleBrightnessHelper get() {
    // Each call builds a fresh helper; this factory keeps no instance of its own.
    return provideScheduleBrightnessHelper(schedulerFactoryProvider.get());
  }

  public static DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory create(
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    return new DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory(schedulerFactoryProvider);
  }

  public static ScheduleBrightnessHelper provideScheduleBrightnessHelper(
      RxSchedulerFactory2 schedulerFactory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at the
    // point of provision.
    return Preconditions.checkNotNullFromProvides(DayOfEventNavigatorHostModule.Companion.provideScheduleBrightnessHelper(schedulerFactory));
  }
}
