/*
 * Supplies the NavigatorFactory to the Dagger graph by calling SdkNavigatorModule.INSTANCE; the
 * module is an object and needs no instance here. get() first resolves the scheduler and the main
 * dispatcher from their Providers.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.contract.navigation.NavigatorFactory;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkNavigatorModule_ProvideNavigatorFactoryFactory implements Factory<NavigatorFactory> {
  // Held as Providers, so nothing is resolved until get() runs.
  private final Provider<GlobalContextPoolLifecycleAwareScheduler> schedulerProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  public SdkNavigatorModule_ProvideNavigatorFactoryFactory(Provider<GlobalContextPoolLifecycleAwareScheduler> schedulerProvider, Provider<MainDispatcher> mainDispatcherProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public NavigatorFactory get() {
    // Each call returns a new lambda-based NavigatorFactory, so the single instance per SdkUiScope
    // is not kept here.
    return provideNavigatorFactory(schedulerProvider.get(), mainDispatcherProvider.get());
  }

  public static SdkNavigatorModule_ProvideNavigatorFactoryFactory create(Provider<GlobalContextPoolLifecycleAwareScheduler> schedulerProvider, Provider<MainDispatcher> mainDispatcherProvider) {
    return new SdkNavigatorModule_ProvideNavigatorFactoryFactory(schedulerProvider, mainDispatcherProvider);
  }

  public static NavigatorFactory provideNavigatorFactory(GlobalContextPoolLifecycleAwareScheduler scheduler, MainDispatcher mainDispatcher) {
    // A lambda is never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(SdkNavigatorModule.INSTANCE.provideNavigatorFactory(scheduler, mainDispatcher));
  }
}
