/*
 * Builds MyTicketsEffects for Dagger's object graph from six injected providers. The constructor
 * and create() only store the providers. get() asks each provider for one value and passes the
 * results to newInstance, which is the one place that calls the MyTicketsEffects constructor.
 * Nothing is cached here, so every get() call yields a fresh MyTicketsEffects, built from whatever
 * the providers return at that moment.
 */
package com.galrotro.mytickets.presentation;

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.domain.common.failure.domain.UnknownDomain;
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic;
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsEffects_Factory implements Factory<MyTicketsEffects> {
  /**
   * Providers are held instead of resolved objects so that lookup of each dependency waits until
   * get() runs, not until this factory is built.
   */
  private final Provider<ObserveAuthUserLogic> observeAuthUserProvider;

  private final Provider<ObserveShouldEnableMlbAccountLinkingLogic> observeShouldEnableMlbAccountLinkingLogicProvider;

  private final Provider<InitMyTicketsLogic> initMyTicketsLogicProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UnknownDomain.Mapper> unknownFailureMapperProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  public MyTicketsEffects_Factory(Provider<ObserveAuthUserLogic> observeAuthUserProvider,
      Provider<ObserveShouldEnableMlbAccountLinkingLogic> observeShouldEnableMlbAccountLinkingLogicProvider,
      Provider<InitMyTicketsLogic> initMyTicketsLogicProvider,
      Provider<Navigator> navigatorProvider, Provider<UnknownDomain.Mapper> unknownFailureMapperProvider,
      Provider<MainDispatcher> mainDispatcherProvider) {
    this.observeAuthUserProvider = observeAuthUserProvider;
    this.observeShouldEnableMlbAccountLinkingLogicProvider = observeShouldEnableMlbAccountLinkingLogicProvider;
    this.initMyTicketsLogicProvider = initMyTicketsLogicProvider;
    this.navigatorProvider = navigatorProvider;
    this.unknownFailureMapperProvider = unknownFailureMapperProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public MyTicketsEffects get() {
    // Each provider is called exactly once per get(), left to right in constructor-parameter
    // order, so any work a provider does on lookup happens in that sequence before the effects
    // object exists.
    return newInstance(observeAuthUserProvider.get(), observeShouldEnableMlbAccountLinkingLogicProvider.get(), initMyTicketsLogicProvider.get(), navigatorProvider.get(), unknownFailureMapperProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static entry point for wiring: it only wraps the providers, so building the factory never
   * triggers resolution of the authentication, navigation or dispatcher dependencies.
   */
  public static MyTicketsEffects_Factory create(
      Provider<ObserveAuthUserLogic> observeAuthUserProvider,
      Provider<ObserveShouldEnableMlbAccountLinkingLogic> observeShouldEnableMlbAccountLinkingLogicProvider,
      Provider<InitMyTicketsLogic> initMyTicketsLogicProvider,
      Provider<Navigator> navigatorProvider, Provider<UnknownDomain.Mapper> unknownFailureMapperProvider,
      Provider<MainDispatcher> mainDispatcherProvider) {
    return new MyTicketsEffects_Factory(observeAuthUserProvider, observeShouldEnableMlbAccountLinkingLogicProvider, initMyTicketsLogicProvider, navigatorProvider, unknownFailureMapperProvider, mainDispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding real instances can build
   * MyTicketsEffects without any providers; get() delegates here to keep construction in one spot.
   */
  public static MyTicketsEffects newInstance(ObserveAuthUserLogic observeAuthUserLogic,
      ObserveShouldEnableMlbAccountLinkingLogic observeShouldEnableMlbAccountLinkingLogic,
      InitMyTicketsLogic initMyTicketsLogic, Navigator navigator,
      UnknownDomain.Mapper unknownFailureMapper, MainDispatcher mainDispatcher) {
    return new MyTicketsEffects(observeAuthUserLogic, observeShouldEnableMlbAccountLinkingLogic, initMyTicketsLogic, navigator, unknownFailureMapper, mainDispatcher);
  }
}
