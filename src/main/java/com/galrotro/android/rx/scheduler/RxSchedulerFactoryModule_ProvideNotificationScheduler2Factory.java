/*
 * Dagger's factory for the notification scheduler: get calls the module through the static helper,
 * and checkNotNullFromProvides turns a null result into an exception.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory(RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideNotificationScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory create(RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory(module);
  }

  public static Scheduler provideNotificationScheduler2(RxSchedulerFactoryModule instance) {
    // The module wraps a new single-thread executor on each call, so every get gives a separate
    // scheduler on its own thread.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationScheduler2());
  }
}
