/*
 * Supplies AuthenticationRepositoryImpl objects through Dagger's Factory interface. get takes an
 * AuthController from the stored provider and passes it to newInstance, which calls the repository
 * constructor, so each get call returns a new repository.
 */
package com.galrotro.android.auth.data.repository;

import com.galrotro.android.contract.AuthController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthController> authControllerProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // The controller is fetched at call time, once per get.
    return newInstance(authControllerProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<AuthController> authControllerProvider) {
    return new AuthenticationRepositoryImpl_Factory(authControllerProvider);
  }

  /**
   * Lets callers that already hold a controller build the repository without any provider.
   */
  public static AuthenticationRepositoryImpl newInstance(AuthController authController) {
    return new AuthenticationRepositoryImpl(authController);
  }
}
