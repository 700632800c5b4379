/*
 * Dagger's factory for the api scheduler: get calls the module's provideApiScheduler2 through the
 * static helper, which checks the result for null. Nothing here caches the result, so every get
 * asks the module again.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideApiScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideApiScheduler2Factory(RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideApiScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideApiScheduler2Factory create(RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideApiScheduler2Factory(module);
  }

  public static Scheduler provideApiScheduler2(RxSchedulerFactoryModule instance) {
    // Returns the shared Schedulers.io pool, so every call gives the same scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideApiScheduler2());
  }
}
