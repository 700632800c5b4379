/*
 * Dagger factory for the ingestions controller. Because the module is a class with instance
 * methods, the factory holds the module instance. On each get() it resolves both dependencies from
 * their Providers and calls the module through that instance.
 */
package com.galrotro.mytickets.legacy;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory implements Factory<MyTicketsIngestionsController> {
  private final MyTicketsBuzzfeedFragmentModule module;

  /**
   * Providers are resolved only inside get(), so building the factory creates neither the API nor
   * the reporter.
   */
  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory(
      MyTicketsBuzzfeedFragmentModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public MyTicketsIngestionsController get() {
    // Unscoped: each call builds a new controller. Sharing one per MVP host depends on the
    // component wrapping this factory.
    return provideIngestionsController(module, coreGalroTroApiProvider.get(), crashReporterProvider.get());
  }

  public static MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory create(
      MyTicketsBuzzfeedFragmentModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory(module, coreGalroTroApiProvider, crashReporterProvider);
  }

  /**
   * Static form that takes the module explicitly, so it can be called without a factory. The null
   * check turns a null from the module into a NullPointerException at this point.
   */
  public static MyTicketsIngestionsController provideIngestionsController(
      MyTicketsBuzzfeedFragmentModule instance, CoreGalroTroApi coreGalroTroApi,
      CrashReporter crashReporter) {
    return Preconditions.checkNotNullFromProvides(instance.provideIngestionsController(coreGalroTroApi, crashReporter));
  }
}
