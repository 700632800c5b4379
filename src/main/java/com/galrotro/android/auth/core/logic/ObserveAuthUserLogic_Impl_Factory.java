/*
 * Supplies ObserveAuthUserLogic.Impl objects through Dagger's Factory interface. get takes an
 * AuthenticationRepository from the stored provider and hands it to newInstance, which calls the
 * Impl constructor, so every get call builds a new Impl.
 */
package com.galrotro.android.auth.core.logic;

import com.galrotro.android.auth.core.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveAuthUserLogic_Impl_Factory implements Factory<ObserveAuthUserLogic.Impl> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public ObserveAuthUserLogic_Impl_Factory(
      Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAuthUserLogic.Impl get() {
    // The repository is requested from the provider on each get call, not once when the factory is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveAuthUserLogic_Impl_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new ObserveAuthUserLogic_Impl_Factory(repositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold a repository.
   */
  public static ObserveAuthUserLogic.Impl newInstance(AuthenticationRepository repository) {
    return new ObserveAuthUserLogic.Impl(repository);
  }
}
