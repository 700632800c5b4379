/*
 * Builds the screenshot Coil ImageLoader from the application context, logger and interceptor
 * list, calling SdkTicketsModule through INSTANCE. get reads all three providers each time, and
 * the module builds a new loader on each call, so the scoped binding decides reuse. The
 * interceptor list comes from the graph's List of Interceptor binding, which the ticket module
 * leaves empty.
 */
package com.galrotro.android.sdk.ticket;

import android.content.Context;
import coil.ImageLoader;
import com.galrotro.android.contract.Logger;
import java.util.List;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTicketsModule_ProvideScreenshotImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public SdkTicketsModule_ProvideScreenshotImageLoaderFactory(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<List<Interceptor>> interceptorsProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public ImageLoader get() {
    return provideScreenshotImageLoader(contextProvider.get(), loggerProvider.get(), interceptorsProvider.get());
  }

  public static SdkTicketsModule_ProvideScreenshotImageLoaderFactory create(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<List<Interceptor>> interceptorsProvider) {
    return new SdkTicketsModule_ProvideScreenshotImageLoaderFactory(contextProvider, loggerProvider, interceptorsProvider);
  }

  // Throws NullPointerException if the module returns null, so a loader that is handed out is
  // never null.
  public static ImageLoader provideScreenshotImageLoader(Context context, Logger logger, List<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideScreenshotImageLoader(context, logger, interceptors));
  }
}
