/*
 * Provides the ClientId by calling the held SdkApplicationModule's provideClientId on every get(),
 * and rejects null with NullPointerException. ClientIdAndAppVersionInterceptor in the networking
 * module takes a ClientId of this type.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.ClientId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkApplicationModule_ProvideClientIdFactory implements Factory<ClientId> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideClientIdFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public ClientId get() {
    return provideClientId(module);
  }

  public static SdkApplicationModule_ProvideClientIdFactory create(SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideClientIdFactory(module);
  }

  public static ClientId provideClientId(SdkApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientId());
  }
}
