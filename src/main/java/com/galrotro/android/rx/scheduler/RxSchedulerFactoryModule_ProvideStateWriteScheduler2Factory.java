/*
 * Dagger's factory for the stateWrite scheduler: the module is held from construction and used on
 * each get through the static helper, which rejects null.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory(RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideStateWriteScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory create(RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory(module);
  }

  public static Scheduler provideStateWriteScheduler2(RxSchedulerFactoryModule instance) {
    // The module returns Schedulers.single, so every call gives the same one shared thread and
    // writes queue behind one another.
    return Preconditions.checkNotNullFromProvides(instance.provideStateWriteScheduler2());
  }
}
