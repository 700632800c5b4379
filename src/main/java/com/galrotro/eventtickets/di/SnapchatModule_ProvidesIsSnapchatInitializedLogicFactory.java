/*
 * Dagger factory for the Snapchat readiness check. get resolves the Application, calls the
 * provides method on the module instance, and then checks that the result is not null.
 */
package com.galrotro.eventtickets.di;

import android.app.Application;
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory implements Factory<IsSnapchatInitializedLogic> {
  /**
   * SnapchatModule is a class, not an object, so the factory holds the instance it calls.
   */
  private final SnapchatModule module;

  private final Provider<Application> applicationProvider;

  public SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory(SnapchatModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IsSnapchatInitializedLogic get() {
    // Resolves the Application on every call and builds a new check each time.
    return providesIsSnapchatInitializedLogic(module, applicationProvider.get());
  }

  public static SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory create(SnapchatModule module, Provider<Application> applicationProvider) {
    return new SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory(module, applicationProvider);
  }

  public static IsSnapchatInitializedLogic providesIsSnapchatInitializedLogic(SnapchatModule instance, Application application) {
    // Throws NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesIsSnapchatInitializedLogic(application));
  }
}
