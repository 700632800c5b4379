/*
 * Factory for RxBinder2. Each get() call pulls a scheduler factory and a binder tracker from their
 * providers and passes both to SdkFragmentModule.provideRxBinder2, so every call builds a new
 * binder. create() wires the factory to those providers.
 */
package com.galrotro.android.sdk.ui.dagger.module;

import com.galrotro.android.rx.binder.RxBinder2;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkFragmentModule_ProvideRxBinder2Factory implements Factory<RxBinder2> {
  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  // Supplies the tracker that decides what happens when a bound stream errors.
  private final Provider<RxBinder2.BinderTracker> binderTrackerProvider;

  public SdkFragmentModule_ProvideRxBinder2Factory(Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider, Provider<RxBinder2.BinderTracker> binderTrackerProvider) {
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
    this.binderTrackerProvider = binderTrackerProvider;
  }

  @Override
  public RxBinder2 get() {
    return provideRxBinder2(rxSchedulerFactory2Provider.get(), binderTrackerProvider.get());
  }

  public static SdkFragmentModule_ProvideRxBinder2Factory create(Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider, Provider<RxBinder2.BinderTracker> binderTrackerProvider) {
    return new SdkFragmentModule_ProvideRxBinder2Factory(rxSchedulerFactory2Provider, binderTrackerProvider);
  }

  public static RxBinder2 provideRxBinder2(RxSchedulerFactory2 rxSchedulerFactory2, RxBinder2.BinderTracker binderTracker) {
    // Throws if the module method returns null, so a null binder never reaches a fragment.
    return Preconditions.checkNotNullFromProvides(SdkFragmentModule.INSTANCE.provideRxBinder2(rxSchedulerFactory2, binderTracker));
  }
}
