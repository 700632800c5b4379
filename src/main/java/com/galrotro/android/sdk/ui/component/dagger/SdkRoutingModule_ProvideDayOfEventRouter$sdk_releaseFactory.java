/*
 * Supplies DayOfEventRouter to the Dagger graph by calling SdkRoutingModule with a Context and an
 * OAuthClient. The module is held as an instance, while both dependencies sit behind Providers and
 * are resolved on every get().
 */
package com.galrotro.android.sdk.ui.component.dagger;

import android.content.Context;
import com.galrotro.android.dayofevent.DayOfEventRouter;
import com.galrotro.android.sdk.auth.OAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory implements Factory<DayOfEventRouter> {
  private final SdkRoutingModule module;

  // The component that builds this factory chooses which Context arrives; the type here carries no
  // qualifier.
  private final Provider<Context> contextProvider;

  private final Provider<OAuthClient> oAuthClientProvider;

  public SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory(SdkRoutingModule module, Provider<Context> contextProvider, Provider<OAuthClient> oAuthClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oAuthClientProvider = oAuthClientProvider;
  }

  @Override
  public DayOfEventRouter get() {
    // Context is resolved before OAuthClient. Nothing is cached here, so each call asks the module
    // again.
    return provideDayOfEventRouter$sdk_release(module, contextProvider.get(), oAuthClientProvider.get());
  }

  public static SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory create(SdkRoutingModule module, Provider<Context> contextProvider, Provider<OAuthClient> oAuthClientProvider) {
    return new SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory(module, contextProvider, oAuthClientProvider);
  }

  public static DayOfEventRouter provideDayOfEventRouter$sdk_release(SdkRoutingModule instance, Context context, OAuthClient oAuthClient) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDayOfEventRouter$sdk_release(context, oAuthClient));
  }
}
