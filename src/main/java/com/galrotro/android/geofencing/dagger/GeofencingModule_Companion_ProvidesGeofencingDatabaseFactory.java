/*
 * Supplies a GeofencingDatabase. get takes a SqlDriver from its provider and wraps it through the
 * module companion. Each get() makes a new database object over whatever driver the provider
 * returns.
 */
package com.galrotro.android.geofencing.dagger;

import com.galrotro.android.geofencing.database.GeofencingDatabase;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory implements Factory<GeofencingDatabase> {
  private final Provider<SqlDriver> driverProvider;

  public GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory(Provider<SqlDriver> driverProvider) {
    this.driverProvider = driverProvider;
  }

  @Override
  public GeofencingDatabase get() {
    return providesGeofencingDatabase(driverProvider.get());
  }

  public static GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory create(Provider<SqlDriver> driverProvider) {
    return new GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory(driverProvider);
  }

  public static GeofencingDatabase providesGeofencingDatabase(SqlDriver driver) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GeofencingModule.Companion.providesGeofencingDatabase(driver));
  }
}
