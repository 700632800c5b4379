/*
 * Assigns the base fragment's logger from a Provider; the static injectLogger lets other injectors
 * set the field without an instance of this class.
 */
package com.galrotro.android.ui;

import com.galrotro.android.contract.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Dagger's injector for the base fragment's logger, called by each subclass's injector. */
public final class BaseGalroTroFragment_MembersInjector<S extends android.os.Parcelable, C> implements MembersInjector<BaseGalroTroFragment<S, C>> {
  private final Provider<Logger> loggerProvider;

  public BaseGalroTroFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(BaseGalroTroFragment<S, C> instance) {
    // get is called on each injection, so the binding's scope decides whether fragments share one
    // Logger.
    injectLogger(instance, loggerProvider.get());
  }

  public static <S extends android.os.Parcelable, C> void injectLogger(BaseGalroTroFragment<S, C> instance, Logger logger) {
    instance.logger = logger;
  }
}
