/*
 * Dagger factory for the Converter.Factory binding. On each get it resolves the performance
 * tracker, crash reporter and Json providers in that order and hands them to
 * provideLenientRetrofitConverterFactory through the static method.
 */
package com.galrotro.networking.di;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.profiling.PerformanceTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;
import retrofit2.Converter;

public final class NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkingApplicationModule module;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Json is resolved again on every get, and since providesStandardJson is unscoped, each
   * converter factory gets a newly configured Json.
   */
  private final Provider<Json> jsonProvider;

  public NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory(NetworkingApplicationModule module, Provider<PerformanceTracker> performanceTrackerProvider, Provider<CrashReporter> crashReporterProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Every provider is resolved before the module method runs, so a failing provider stops the
    // call before any converter factory is built.
    return provideLenientRetrofitConverterFactory(module, performanceTrackerProvider.get(), crashReporterProvider.get(), jsonProvider.get());
  }

  /**
   * create only wraps the constructor.
   */
  public static NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory create(NetworkingApplicationModule module, Provider<PerformanceTracker> performanceTrackerProvider, Provider<CrashReporter> crashReporterProvider, Provider<Json> jsonProvider) {
    return new NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory(module, performanceTrackerProvider, crashReporterProvider, jsonProvider);
  }

  public static Converter.Factory provideLenientRetrofitConverterFactory(NetworkingApplicationModule instance, PerformanceTracker performanceTracker, CrashReporter crashReporter, Json json) {
    // A null from the module raises NullPointerException here rather than inside Retrofit later.
    return Preconditions.checkNotNullFromProvides(instance.provideLenientRetrofitConverterFactory(performanceTracker, crashReporter, json));
  }
}
