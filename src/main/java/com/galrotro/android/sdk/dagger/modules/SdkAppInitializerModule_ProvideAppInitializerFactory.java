/*
 * Dagger factory for the AppInitializer binding. It holds one provider per parameter of
 * SdkAppInitializerModule.provideAppInitializer. On each get it resolves all of them and hands the
 * instances to the Kotlin object's method through its INSTANCE field. Nothing is cached here, so
 * every get builds a new AppInitializer around whatever instances the providers return at that
 * moment.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.android.compose.feature.initializer.SgComposeAppInitializer;
import com.galrotro.android.contract.initializable.AppInitializer;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImplInitializer;
import com.galrotro.android.epoxy.GalroTroEpoxyInitializer;
import com.galrotro.android.profiling.PerformanceTracker;
import com.galrotro.android.sdk.sale.MarketplaceControllerImplInitializer;
import com.galrotro.android.work.WorkManagerInitializer;
import com.galrotro.navigation.utils.GlobalContextPoolSchedulerInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements Factory so a component can call get wherever an AppInitializer is needed.
 */
public final class SdkAppInitializerModule_ProvideAppInitializerFactory implements Factory<AppInitializer> {
  /**
   * Resolved on every get along with the others and passed straight through to the module method.
   */
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<MarketplaceControllerImplInitializer> marketplaceControllerInitializerProvider;

  private final Provider<GalroTroEpoxyInitializer> epoxyInitializerProvider;

  private final Provider<WorkManagerInitializer> workManagerInitializerProvider;

  private final Provider<MyTicketsRepositoryImplInitializer> myTicketsRepositoryInitializerProvider;

  private final Provider<SgComposeAppInitializer> composeInitializerProvider;

  private final Provider<GlobalContextPoolSchedulerInitializer> globalContextPoolSchedulerInitializerProvider;

  /**
   * Stores the providers without calling them; no dependency is created until get runs.
   */
  public SdkAppInitializerModule_ProvideAppInitializerFactory(Provider<PerformanceTracker> performanceTrackerProvider, Provider<MarketplaceControllerImplInitializer> marketplaceControllerInitializerProvider, Provider<GalroTroEpoxyInitializer> epoxyInitializerProvider, Provider<WorkManagerInitializer> workManagerInitializerProvider, Provider<MyTicketsRepositoryImplInitializer> myTicketsRepositoryInitializerProvider, Provider<SgComposeAppInitializer> composeInitializerProvider, Provider<GlobalContextPoolSchedulerInitializer> globalContextPoolSchedulerInitializerProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.marketplaceControllerInitializerProvider = marketplaceControllerInitializerProvider;
    this.epoxyInitializerProvider = epoxyInitializerProvider;
    this.workManagerInitializerProvider = workManagerInitializerProvider;
    this.myTicketsRepositoryInitializerProvider = myTicketsRepositoryInitializerProvider;
    this.composeInitializerProvider = composeInitializerProvider;
    this.globalContextPoolSchedulerInitializerProvider = globalContextPoolSchedulerInitializerProvider;
  }

  @Override
  public AppInitializer get() {
    // The seven providers are called left to right in parameter order, before the module method
    // runs. A provider that throws stops the call before any AppInitializer exists. The
    // initializers the lambda will call are fixed here, not when the lambda runs.
    return provideAppInitializer(performanceTrackerProvider.get(), marketplaceControllerInitializerProvider.get(), epoxyInitializerProvider.get(), workManagerInitializerProvider.get(), myTicketsRepositoryInitializerProvider.get(), composeInitializerProvider.get(), globalContextPoolSchedulerInitializerProvider.get());
  }

  /**
   * Static constructor a component uses to wire the factory; like the constructor, it only stores
   * the providers.
   */
  public static SdkAppInitializerModule_ProvideAppInitializerFactory create(Provider<PerformanceTracker> performanceTrackerProvider, Provider<MarketplaceControllerImplInitializer> marketplaceControllerInitializerProvider, Provider<GalroTroEpoxyInitializer> epoxyInitializerProvider, Provider<WorkManagerInitializer> workManagerInitializerProvider, Provider<MyTicketsRepositoryImplInitializer> myTicketsRepositoryInitializerProvider, Provider<SgComposeAppInitializer> composeInitializerProvider, Provider<GlobalContextPoolSchedulerInitializer> globalContextPoolSchedulerInitializerProvider) {
    return new SdkAppInitializerModule_ProvideAppInitializerFactory(performanceTrackerProvider, marketplaceControllerInitializerProvider, epoxyInitializerProvider, workManagerInitializerProvider, myTicketsRepositoryInitializerProvider, composeInitializerProvider, globalContextPoolSchedulerInitializerProvider);
  }

  /**
   * Static path for callers that already hold the seven instances. The module is a Kotlin object,
   * so it is reached through INSTANCE rather than a stored module field.
   */
  public static AppInitializer provideAppInitializer(PerformanceTracker performanceTracker, MarketplaceControllerImplInitializer marketplaceControllerInitializer, GalroTroEpoxyInitializer epoxyInitializer, WorkManagerInitializer workManagerInitializer, MyTicketsRepositoryImplInitializer myTicketsRepositoryInitializer, SgComposeAppInitializer composeInitializer, GlobalContextPoolSchedulerInitializer globalContextPoolSchedulerInitializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of letting null reach the graph.
    return Preconditions.checkNotNullFromProvides(SdkAppInitializerModule.INSTANCE.provideAppInitializer(performanceTracker, marketplaceControllerInitializer, epoxyInitializer, workManagerInitializer, myTicketsRepositoryInitializer, composeInitializer, globalContextPoolSchedulerInitializer));
  }
}
