/*
 * Fills the button's oAuthClient field from a provider. This happens either through injectMembers
 * or through a direct call to the static injectOAuthClient with a client already in hand.
 */
package com.galrotro.android.sdk.ui.oauth;

import com.galrotro.android.sdk.auth.OAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalroTroSignInButton_MembersInjector
    implements MembersInjector<GalroTroSignInButton> {
  private final Provider<OAuthClient> oAuthClientProvider;

  public GalroTroSignInButton_MembersInjector(Provider<OAuthClient> oAuthClientProvider) {
    this.oAuthClientProvider = oAuthClientProvider;
  }

  public static MembersInjector<GalroTroSignInButton> create(
      Provider<OAuthClient> oAuthClientProvider) {
    return new GalroTroSignInButton_MembersInjector(oAuthClientProvider);
  }

  @Override
  public void injectMembers(GalroTroSignInButton instance) {
    // The provider is asked on every injection, so each button receives whatever client the
    // provider yields at that time.
    injectOAuthClient(instance, oAuthClientProvider.get());
  }

  public static void injectOAuthClient(GalroTroSignInButton instance, OAuthClient oAuthClient) {
    instance.oAuthClient = oAuthClient;
  }
}
