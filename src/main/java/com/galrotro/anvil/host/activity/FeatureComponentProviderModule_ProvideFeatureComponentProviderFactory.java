/*
 * Supplies FeatureComponentProvider by calling the module's unscoped provides method on each get,
 * so the module's lambda runs every time.
 */
package com.galrotro.anvil.host.activity;

import com.galrotro.anvil.feature.FeatureComponentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory implements Factory<FeatureComponentProvider> {
  private final FeatureComponentProviderModule module;

  public FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory(FeatureComponentProviderModule module) {
    this.module = module;
  }

  @Override
  public FeatureComponentProvider get() {
    return provideFeatureComponentProvider(module);
  }

  /**
   * Static create builds the factory around the module instance the component holds.
   */
  public static FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory create(FeatureComponentProviderModule module) {
    return new FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory(module);
  }

  public static FeatureComponentProvider provideFeatureComponentProvider(FeatureComponentProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the lambda ever yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureComponentProvider());
  }
}
