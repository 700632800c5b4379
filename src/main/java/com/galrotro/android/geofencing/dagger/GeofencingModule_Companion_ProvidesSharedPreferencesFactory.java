/*
 * Supplies the geofencing SharedPreferences. get takes a Context from its provider and has the
 * module companion open its private preferences file. Nothing is cached here, so each get() asks
 * the context again.
 */
package com.galrotro.android.geofencing.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofencingModule_Companion_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public GeofencingModule_Companion_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get());
  }

  public static GeofencingModule_Companion_ProvidesSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new GeofencingModule_Companion_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(GeofencingModule.Companion.providesSharedPreferences(context));
  }
}
