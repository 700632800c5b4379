/*
 * Dagger's factory for the trampoline scheduler: get passes the module to the static helper, which
 * calls it and throws on null, never caching.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory(RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideTrampolineScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory create(RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory(module);
  }

  public static Scheduler provideTrampolineScheduler2(RxSchedulerFactoryModule instance) {
    // Schedulers.trampoline runs work on whichever thread subscribes, after any work already
    // queued there.
    return Preconditions.checkNotNullFromProvides(instance.provideTrampolineScheduler2());
  }
}
