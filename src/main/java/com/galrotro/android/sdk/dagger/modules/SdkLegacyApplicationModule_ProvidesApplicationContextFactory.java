/*
 * Dagger factory for the named application context. The module is a class, so its instance is
 * stored and handed to the static method along with the Application from the provider.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkLegacyApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final SdkLegacyApplicationModule module;

  private final Provider<Application> applicationProvider;

  public SdkLegacyApplicationModule_ProvidesApplicationContextFactory(SdkLegacyApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // No caching: each get asks the provider for the Application and reads its application context
    // again.
    return providesApplicationContext(module, applicationProvider.get());
  }

  public static SdkLegacyApplicationModule_ProvidesApplicationContextFactory create(SdkLegacyApplicationModule module, Provider<Application> applicationProvider) {
    return new SdkLegacyApplicationModule_ProvidesApplicationContextFactory(module, applicationProvider);
  }

  public static Context providesApplicationContext(SdkLegacyApplicationModule instance, Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContext(application));
  }
}
