/*
 * Dagger factory for NoParallelismComputationDispatcher. get() passes the held module to the
 * static method, which calls the module and throws if it yields null.
 */
package com.galrotro.coroutines.android.di;

import com.galrotro.coroutines.core.NoParallelismComputationDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory implements Factory<NoParallelismComputationDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public NoParallelismComputationDispatcher get() {
    // Every call makes a new dispatcher, and each default one is built on its own
    // limitedParallelism(1) view of Default. Tasks sent through two different instances may
    // therefore run at the same time.
    return providesNoParallelismComputationDispatcher(module);
  }

  public static CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory(module);
  }

  public static NoParallelismComputationDispatcher providesNoParallelismComputationDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNoParallelismComputationDispatcher());
  }
}
