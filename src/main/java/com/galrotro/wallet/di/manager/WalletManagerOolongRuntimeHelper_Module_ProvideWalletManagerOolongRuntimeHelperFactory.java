/*
 * Dagger factory for the runtime helper. Each get() pulls a presentation from its provider and
 * builds a new helper, and it fails if the module returns null. get() caches nothing, so one
 * helper per graph comes only from the scope the component applies around this factory.
 */
package com.galrotro.wallet.di.manager;

import com.galrotro.wallet.presentation.WalletManagerPresentation;
import com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory implements Factory<WalletManagerOolongRuntimeHelper> {
  private final Provider<WalletManagerPresentation> presentationProvider;

  public WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory(Provider<WalletManagerPresentation> presentationProvider) {
    this.presentationProvider = presentationProvider;
  }

  @Override
  public WalletManagerOolongRuntimeHelper get() {
    return provideWalletManagerOolongRuntimeHelper(presentationProvider.get());
  }

  public static WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory create(Provider<WalletManagerPresentation> presentationProvider) {
    return new WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory(presentationProvider);
  }

  /**
   * Static form for callers that already hold a presentation; get() goes through it too.
   */
  public static WalletManagerOolongRuntimeHelper provideWalletManagerOolongRuntimeHelper(WalletManagerPresentation presentation) {
    return Preconditions.checkNotNullFromProvides(WalletManagerOolongRuntimeHelper_Module.INSTANCE.provideWalletManagerOolongRuntimeHelper(presentation));
  }
}
