/*
 * Fills GeofenceRegistrationWorker's two @Inject fields. injectMembers takes one controller and
 * one crash reporter from its providers and assigns them in that order. The worker calls inject at
 * the start of doWork, and both fields must be set before it reaches registration or failure
 * reporting.
 */
package com.galrotro.android.geofencing.worker;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.geofencing.logic.GeofenceRegistrationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceRegistrationWorker_MembersInjector implements MembersInjector<GeofenceRegistrationWorker> {
  private final Provider<GeofenceRegistrationController> geofenceRegistrationControllerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public GeofenceRegistrationWorker_MembersInjector(Provider<GeofenceRegistrationController> geofenceRegistrationControllerProvider, Provider<CrashReporter> crashReporterProvider) {
    this.geofenceRegistrationControllerProvider = geofenceRegistrationControllerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<GeofenceRegistrationWorker> create(Provider<GeofenceRegistrationController> geofenceRegistrationControllerProvider, Provider<CrashReporter> crashReporterProvider) {
    return new GeofenceRegistrationWorker_MembersInjector(geofenceRegistrationControllerProvider, crashReporterProvider);
  }

  @Override
  public void injectMembers(GeofenceRegistrationWorker instance) {
    // Each call asks the provider again, so whether the same instance comes back depends on that
    // provider.
    injectGeofenceRegistrationController(instance, geofenceRegistrationControllerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  /**
   * Sets one field directly, without going through a provider.
   */
  public static void injectGeofenceRegistrationController(GeofenceRegistrationWorker instance, GeofenceRegistrationController geofenceRegistrationController) {
    instance.geofenceRegistrationController = geofenceRegistrationController;
  }

  public static void injectCrashReporter(GeofenceRegistrationWorker instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
