/*
 * Builds the ClientIdAndAppVersionInterceptor for the SDK's networking graph. get() resolves the
 * SDK version, the ClientId and the session UUID from their providers and passes them to
 * SdkNetworkingApplicationModule.INSTANCE.provideClientIdAndVersionInterceptor. The static create
 * method only wires the providers. The static provide method is the one path to the module, and it
 * puts the result through Preconditions.checkNotNullFromProvides, so a null from the module fails
 * here rather than later inside an OkHttp chain.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.ClientId;
import com.galrotro.android.common.ClientIdAndAppVersionInterceptor;
import com.galrotro.android.sdk.GalroTro;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.UUID;
import javax.inject.Provider;

public final class SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory implements Factory<ClientIdAndAppVersionInterceptor> {
  private final Provider<GalroTro.SgeSdkVersion> sdkVersionProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<UUID> sessionIdProvider;

  public SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory(Provider<GalroTro.SgeSdkVersion> sdkVersionProvider, Provider<ClientId> clientIdProvider, Provider<UUID> sessionIdProvider) {
    this.sdkVersionProvider = sdkVersionProvider;
    this.clientIdProvider = clientIdProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public ClientIdAndAppVersionInterceptor get() {
    // All three providers are asked again on every call, and this factory caches nothing. Whether
    // two calls see the same session UUID depends on how the component scopes that UUID binding.
    return provideClientIdAndVersionInterceptor(sdkVersionProvider.get(), clientIdProvider.get(), sessionIdProvider.get());
  }

  public static SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory create(Provider<GalroTro.SgeSdkVersion> sdkVersionProvider, Provider<ClientId> clientIdProvider, Provider<UUID> sessionIdProvider) {
    return new SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory(sdkVersionProvider, clientIdProvider, sessionIdProvider);
  }

  public static ClientIdAndAppVersionInterceptor provideClientIdAndVersionInterceptor(GalroTro.SgeSdkVersion sdkVersion, ClientId clientId, UUID sessionId) {
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.provideClientIdAndVersionInterceptor(sdkVersion, clientId, sessionId));
  }
}
