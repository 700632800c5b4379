/*
 * Dagger factory for an RxJava Scheduler that needs no dependencies. get() calls the module's
 * provideWriteScheduler every time, so whether callers share one scheduler depends on what that
 * method returns. checkNotNullFromProvides turns a null into a NullPointerException.
 */
package com.galrotro.android.dayofevent.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class DayOfEventRepositoryModule_ProvideWriteSchedulerFactory implements Factory<Scheduler> {
  private final DayOfEventRepositoryModule module;

  public DayOfEventRepositoryModule_ProvideWriteSchedulerFactory(DayOfEventRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideWriteScheduler(module);
  }

  public static DayOfEventRepositoryModule_ProvideWriteSchedulerFactory create(DayOfEventRepositoryModule module) {
    return new DayOfEventRepositoryModule_ProvideWriteSchedulerFactory(module);
  }

  public static Scheduler provideWriteScheduler(DayOfEventRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWriteScheduler());
  }
}
