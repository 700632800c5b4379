/*
 * Produces the ActivityResultManager of the host-activity graph from a Logger. get() resolves the
 * Logger provider on each call and hands that Logger to the module object's
 * providesActivityResultManager. The static providesActivityResultManager lets callers that
 * already hold a Logger skip the provider.
 */
package com.galrotro.android.sdk.anvil.activity;

import com.galrotro.android.activityresult_effects.ActivityResultManager;
import com.galrotro.android.contract.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory implements Factory<ActivityResultManager> {
  private final Provider<Logger> loggerProvider;

  public SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivityResultManager get() {
    return providesActivityResultManager(loggerProvider.get());
  }

  public static SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory create(Provider<Logger> loggerProvider) {
    return new SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory(loggerProvider);
  }

  public static ActivityResultManager providesActivityResultManager(Logger logger) {
    // A null from the module fails here at once with NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(SdkActivityHostActivityResultEffectsModule.INSTANCE.providesActivityResultManager(logger));
  }
}
