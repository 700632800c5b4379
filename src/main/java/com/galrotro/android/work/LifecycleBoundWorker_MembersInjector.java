/*
 * Sets LifecycleBoundWorker's logger. injectMembers takes a fresh Logger from the provider on each
 * call and writes it straight to the lateinit property's public backing field.
 */
package com.galrotro.android.work;

import com.galrotro.android.contract.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleBoundWorker_MembersInjector implements MembersInjector<LifecycleBoundWorker> {
  private final Provider<Logger> loggerProvider;

  public LifecycleBoundWorker_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<LifecycleBoundWorker> create(Provider<Logger> loggerProvider) {
    return new LifecycleBoundWorker_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(LifecycleBoundWorker instance) {
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Static, so a component can inject a worker without holding an injector instance.
   */
  public static void injectLogger(LifecycleBoundWorker instance, Logger logger) {
    instance.logger = logger;
  }
}
