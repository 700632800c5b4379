/*
 * Supplies an EventTicketsAnalytics to Dagger's object graph by fetching an ActionTracker and a
 * CrashReporter from their providers on each get() and passing both to SdkAnalyticsModule's
 * provide method. The static helper wraps that call in Preconditions.checkNotNullFromProvides, so
 * a null return from the module fails at once instead of reaching callers. The constructor and
 * create() only store the module and providers, and nothing is resolved until get() runs.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics;
import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory implements Factory<EventTicketsAnalytics> {
  private final SdkAnalyticsModule module;

  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory(SdkAnalyticsModule module,
      Provider<ActionTracker> analyticsProvider, Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public EventTicketsAnalytics get() {
    // Both providers are asked again on every call and nothing is cached here, so whether callers
    // share one instance depends on the providers' and module's own scoping.
    return provideEventTicketAnalytics$sdk_release(module, analyticsProvider.get(), crashReporterProvider.get());
  }

  public static SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory create(
      SdkAnalyticsModule module, Provider<ActionTracker> analyticsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory(module, analyticsProvider, crashReporterProvider);
  }

  public static EventTicketsAnalytics provideEventTicketAnalytics$sdk_release(SdkAnalyticsModule instance,
      ActionTracker analytics, CrashReporter crashReporter) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketAnalytics$sdk_release(analytics, crashReporter));
  }
}
