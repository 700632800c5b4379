/*
 * Produces the ActivityResultEffectFactory of the host-activity graph. get() takes an
 * ActivityResultManager from its provider at that moment and passes it to the module object's
 * providesActivityResultEffectFactory through the static helper. Nothing is cached here, so each
 * get() reads the manager provider and calls the module again.
 */
package com.galrotro.android.sdk.anvil.activity;

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory;
import com.galrotro.android.activityresult_effects.ActivityResultManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory implements Factory<ActivityResultEffectFactory> {
  private final Provider<ActivityResultManager> managerProvider;

  public SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory(Provider<ActivityResultManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityResultEffectFactory get() {
    return providesActivityResultEffectFactory(managerProvider.get());
  }

  public static SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory create(Provider<ActivityResultManager> managerProvider) {
    return new SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory(managerProvider);
  }

  public static ActivityResultEffectFactory providesActivityResultEffectFactory(ActivityResultManager manager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(SdkActivityHostActivityResultEffectsModule.INSTANCE.providesActivityResultEffectFactory(manager));
  }
}
