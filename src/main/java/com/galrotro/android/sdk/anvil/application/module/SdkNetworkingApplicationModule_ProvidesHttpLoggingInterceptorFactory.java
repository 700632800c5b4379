/*
 * Supplies the HttpLoggingInterceptor that joins the SDK's interceptor list. With no dependencies
 * and no state, every create() call shares the one lazily made InstanceHolder instance.
 */
package com.galrotro.android.sdk.anvil.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SdkNetworkingApplicationModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor();
  }

  public static SdkNetworkingApplicationModule_ProvidesHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    // Any logging level is set inside the module method. This method only forwards the result and
    // rejects null.
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.providesHttpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final SdkNetworkingApplicationModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new SdkNetworkingApplicationModule_ProvidesHttpLoggingInterceptorFactory();
  }
}
