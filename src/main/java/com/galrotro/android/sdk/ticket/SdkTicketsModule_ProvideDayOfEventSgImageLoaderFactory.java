/*
 * Builds the day-of-event SgImageLoader from the application and logger providers, calling
 * SdkTicketsModule through INSTANCE because the module is a Kotlin object and no instance is
 * stored. Every call to the module method creates a new Coil ImageLoader inside a new wrapper.
 * Keeping one loader per component therefore depends on the scoped binding.
 */
package com.galrotro.android.sdk.ticket;

import android.app.Application;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.image.core.SgImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory implements Factory<SgImageLoader> {
  private final Provider<Application> applicationProvider;

  private final Provider<Logger> loggerProvider;

  public SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory(Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SgImageLoader get() {
    // The application is read before the logger, matching the module method's parameters.
    return provideDayOfEventSgImageLoader(applicationProvider.get(), loggerProvider.get());
  }

  public static SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory create(Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
    return new SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory(applicationProvider, loggerProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static SgImageLoader provideDayOfEventSgImageLoader(Application application, Logger logger) {
    return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideDayOfEventSgImageLoader(application, logger));
  }
}
