/*
 * Supplies a CountingRepository on demand. get takes SharedPreferences from its provider and calls
 * the module companion's providesCountingRepository. Nothing is kept here, so each get() builds a
 * new repository over whatever preferences the provider returns.
 */
package com.galrotro.android.geofencing.dagger;

import android.content.SharedPreferences;
import com.galrotro.android.counting.CountingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofencingModule_Companion_ProvidesCountingRepositoryFactory implements Factory<CountingRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GeofencingModule_Companion_ProvidesCountingRepositoryFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CountingRepository get() {
    return providesCountingRepository(sharedPreferencesProvider.get());
  }

  public static GeofencingModule_Companion_ProvidesCountingRepositoryFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    // Same as calling the constructor.
    return new GeofencingModule_Companion_ProvidesCountingRepositoryFactory(sharedPreferencesProvider);
  }

  public static CountingRepository providesCountingRepository(SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GeofencingModule.Companion.providesCountingRepository(sharedPreferences));
  }
}
