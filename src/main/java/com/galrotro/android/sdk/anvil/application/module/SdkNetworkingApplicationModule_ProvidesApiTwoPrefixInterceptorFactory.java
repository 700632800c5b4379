/*
 * Supplies the unqualified Interceptor that ProvideInterceptorsFactory receives as its API prefix
 * step. The factory has no inputs and keeps no state, so create() always returns the one instance
 * in InstanceHolder.
 */
package com.galrotro.android.sdk.anvil.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class SdkNetworkingApplicationModule_ProvidesApiTwoPrefixInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return providesApiTwoPrefixInterceptor();
  }

  public static SdkNetworkingApplicationModule_ProvidesApiTwoPrefixInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor providesApiTwoPrefixInterceptor() {
    // A null from the module throws here, before the interceptor list is assembled.
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.providesApiTwoPrefixInterceptor());
  }

  private static final class InstanceHolder {
    private static final SdkNetworkingApplicationModule_ProvidesApiTwoPrefixInterceptorFactory INSTANCE = new SdkNetworkingApplicationModule_ProvidesApiTwoPrefixInterceptorFactory();
  }
}
