/*
 * Dagger's factory for the io scheduler: it keeps the module from create or the constructor and
 * asks it again on every get, with a null check in the static helper.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideIoScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideIoScheduler2Factory(RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideIoScheduler2Factory create(RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideIoScheduler2Factory(module);
  }

  public static Scheduler provideIoScheduler2(RxSchedulerFactoryModule instance) {
    // Gives the shared Schedulers.io pool, the same one the api factory returns.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler2());
  }
}
