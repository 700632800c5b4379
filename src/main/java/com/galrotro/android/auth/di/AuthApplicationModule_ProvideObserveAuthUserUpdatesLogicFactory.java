/*
 * A Dagger factory for ObserveAuthUserLogic: it takes an Impl from its provider and hands it to
 * AuthApplicationModule.provideObserveAuthUserUpdatesLogic, while the static method runs the same
 * step without a factory instance.
 */
package com.galrotro.android.auth.di;

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory implements Factory<ObserveAuthUserLogic> {
  private final AuthApplicationModule module;

  private final Provider<ObserveAuthUserLogic.Impl> logicProvider;

  public AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory(AuthApplicationModule module, Provider<ObserveAuthUserLogic.Impl> logicProvider) {
    this.module = module;
    this.logicProvider = logicProvider;
  }

  @Override
  public ObserveAuthUserLogic get() {
    // Asks the provider for an Impl on every call, so sharing of instances depends on that
    // provider.
    return provideObserveAuthUserUpdatesLogic(module, logicProvider.get());
  }

  public static AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory create(AuthApplicationModule module, Provider<ObserveAuthUserLogic.Impl> logicProvider) {
    return new AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory(module, logicProvider);
  }

  public static ObserveAuthUserLogic provideObserveAuthUserUpdatesLogic(AuthApplicationModule instance, ObserveAuthUserLogic.Impl logic) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveAuthUserUpdatesLogic(logic));
  }
}
