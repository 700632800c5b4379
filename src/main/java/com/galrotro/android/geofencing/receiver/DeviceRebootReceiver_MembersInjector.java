/*
 * Fills DeviceRebootReceiver's geofenceWorkRepository field. injectMembers takes one value from
 * the provider and writes it into the field, which the receiver reads right after calling inject
 * in onReceive.
 */
package com.galrotro.android.geofencing.receiver;

import com.galrotro.android.geofencing.repository.GeofencingWorkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRebootReceiver_MembersInjector implements MembersInjector<DeviceRebootReceiver> {
  private final Provider<GeofencingWorkRepository> geofenceWorkRepositoryProvider;

  public DeviceRebootReceiver_MembersInjector(Provider<GeofencingWorkRepository> geofenceWorkRepositoryProvider) {
    this.geofenceWorkRepositoryProvider = geofenceWorkRepositoryProvider;
  }

  public static MembersInjector<DeviceRebootReceiver> create(Provider<GeofencingWorkRepository> geofenceWorkRepositoryProvider) {
    return new DeviceRebootReceiver_MembersInjector(geofenceWorkRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceRebootReceiver instance) {
    injectGeofenceWorkRepository(instance, geofenceWorkRepositoryProvider.get());
  }

  /**
   * Assigns the public field that the lateinit property exposes; it can be used on its own,
   * without a provider.
   */
  public static void injectGeofenceWorkRepository(DeviceRebootReceiver instance, GeofencingWorkRepository geofenceWorkRepository) {
    instance.geofenceWorkRepository = geofenceWorkRepository;
  }
}
