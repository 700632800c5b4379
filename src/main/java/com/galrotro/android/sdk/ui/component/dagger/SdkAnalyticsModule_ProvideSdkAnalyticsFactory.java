/*
 * Supplies the ActionTracker from six dependencies, all passed to provideSdkAnalytics on the
 * SdkAnalyticsModule instance held since creation. Those dependencies are the events API client,
 * the AuthController, the BuildVersion, the ClientId, the AdvertisingInfoController and the
 * IODispatcher.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.advertising.AdvertisingInfoController;
import com.galrotro.android.ClientId;
import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.contract.AuthController;
import com.galrotro.coroutines.core.IODispatcher;
import com.galrotro.java.tracker.ActionTracker;
import com.mparticle.client.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideSdkAnalyticsFactory implements Factory<ActionTracker> {
  // The module is passed in as an instance rather than reached as an object, so the same module
  // instance handles every call.
  private final SdkAnalyticsModule module;

  private final Provider<EventsApi> apiProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<BuildVersion> buildVersionProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<AdvertisingInfoController> advertisingInfoControllerProvider;

  private final Provider<IODispatcher> ioDispatcherProvider;

  // Holds only providers, so building the factory resolves nothing, and a provider that cannot
  // produce its value fails only when get() runs.
  public SdkAnalyticsModule_ProvideSdkAnalyticsFactory(SdkAnalyticsModule module, Provider<EventsApi> apiProvider, Provider<AuthController> authControllerProvider, Provider<BuildVersion> buildVersionProvider, Provider<ClientId> clientIdProvider, Provider<AdvertisingInfoController> advertisingInfoControllerProvider, Provider<IODispatcher> ioDispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authControllerProvider = authControllerProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.clientIdProvider = clientIdProvider;
    this.advertisingInfoControllerProvider = advertisingInfoControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ActionTracker get() {
    // Every get() calls all six providers in parameter order before the module method runs, so a
    // failure in any of them stops the tracker from being built, and nothing is cached here.
    return provideSdkAnalytics(module, apiProvider.get(), authControllerProvider.get(), buildVersionProvider.get(), clientIdProvider.get(), advertisingInfoControllerProvider.get(), ioDispatcherProvider.get());
  }

  public static SdkAnalyticsModule_ProvideSdkAnalyticsFactory create(SdkAnalyticsModule module, Provider<EventsApi> apiProvider, Provider<AuthController> authControllerProvider, Provider<BuildVersion> buildVersionProvider, Provider<ClientId> clientIdProvider, Provider<AdvertisingInfoController> advertisingInfoControllerProvider, Provider<IODispatcher> ioDispatcherProvider) {
    return new SdkAnalyticsModule_ProvideSdkAnalyticsFactory(module, apiProvider, authControllerProvider, buildVersionProvider, clientIdProvider, advertisingInfoControllerProvider, ioDispatcherProvider);
  }

  // The argument order is fixed by the parameters of provideSdkAnalytics, and a null tracker from
  // the module throws NullPointerException rather than reaching a caller.
  public static ActionTracker provideSdkAnalytics(SdkAnalyticsModule instance, EventsApi api, AuthController authController, BuildVersion buildVersion, ClientId clientId, AdvertisingInfoController advertisingInfoController, IODispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkAnalytics(api, authController, buildVersion, clientId, advertisingInfoController, ioDispatcher));
  }
}
