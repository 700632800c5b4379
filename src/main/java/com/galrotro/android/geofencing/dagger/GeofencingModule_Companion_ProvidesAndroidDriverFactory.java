/*
 * Supplies a SqlDriver on demand. get takes a Context from its provider and calls the module
 * companion's providesAndroidDriver, which opens the geofencing database file. Nothing is cached
 * here, so each get() makes a new driver.
 */
package com.galrotro.android.geofencing.dagger;

import android.content.Context;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofencingModule_Companion_ProvidesAndroidDriverFactory implements Factory<SqlDriver> {
  private final Provider<Context> contextProvider;

  public GeofencingModule_Companion_ProvidesAndroidDriverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDriver get() {
    return providesAndroidDriver(contextProvider.get());
  }

  public static GeofencingModule_Companion_ProvidesAndroidDriverFactory create(Provider<Context> contextProvider) {
    // Same as calling the constructor.
    return new GeofencingModule_Companion_ProvidesAndroidDriverFactory(contextProvider);
  }

  public static SqlDriver providesAndroidDriver(Context context) {
    // A null result throws NullPointerException rather than being handed out.
    return Preconditions.checkNotNullFromProvides(GeofencingModule.Companion.providesAndroidDriver(context));
  }
}
