/*
 * Supplies the OAuthFlowDelegate passed to the OAuthClientModule constructor. get() asks the
 * module for it through providesOAuthFlowDelegate, and the result is null-checked.
 */
package com.galrotro.android.sdk.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAuthClientModule_ProvidesOAuthFlowDelegate$sdk_auth_releaseFactory implements Factory<OAuthFlowDelegate> {
  private final OAuthClientModule module;

  public OAuthClientModule_ProvidesOAuthFlowDelegate$sdk_auth_releaseFactory(OAuthClientModule module) {
    this.module = module;
  }

  @Override
  public OAuthFlowDelegate get() {
    return providesOAuthFlowDelegate$sdk_auth_release(module);
  }

  public static OAuthClientModule_ProvidesOAuthFlowDelegate$sdk_auth_releaseFactory create(OAuthClientModule module) {
    return new OAuthClientModule_ProvidesOAuthFlowDelegate$sdk_auth_releaseFactory(module);
  }

  public static OAuthFlowDelegate providesOAuthFlowDelegate$sdk_auth_release(OAuthClientModule instance) {
    // The module returns its constructor argument, so the same delegate object comes back on every
    // call.
    return Preconditions.checkNotNullFromProvides(instance.providesOAuthFlowDelegate$sdk_release());
  }
}
