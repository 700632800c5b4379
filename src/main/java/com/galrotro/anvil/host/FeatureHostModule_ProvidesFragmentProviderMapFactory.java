/*
 * Supplies the feature-provider map. The factory holds the FeatureHostModule instance, because
 * that provides method is not static, and each get passes the provided set to it.
 */
package com.galrotro.anvil.host;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

public final class FeatureHostModule_ProvidesFragmentProviderMapFactory implements Factory<Map<String, FragmentFeatureProvider<?, ?, ?>>> {
  private final FeatureHostModule module;

  private final Provider<Set<FragmentFeatureProvider<?, ?, ?>>> providersProvider;

  public FeatureHostModule_ProvidesFragmentProviderMapFactory(FeatureHostModule module, Provider<Set<FragmentFeatureProvider<?, ?, ?>>> providersProvider) {
    this.module = module;
    this.providersProvider = providersProvider;
  }

  @Override
  public Map<String, FragmentFeatureProvider<?, ?, ?>> get() {
    return providesFragmentProviderMap(module, providersProvider.get());
  }

  /**
   * Static create and call let a component use the binding with the module instance it owns.
   */
  public static FeatureHostModule_ProvidesFragmentProviderMapFactory create(FeatureHostModule module, Provider<Set<FragmentFeatureProvider<?, ?, ?>>> providersProvider) {
    return new FeatureHostModule_ProvidesFragmentProviderMapFactory(module, providersProvider);
  }

  public static Map<String, FragmentFeatureProvider<?, ?, ?>> providesFragmentProviderMap(FeatureHostModule instance, Set<FragmentFeatureProvider<?, ?, ?>> providers) {
    // checkNotNullFromProvides throws NullPointerException on a null map. An empty set still gives
    // an empty map, which passes.
    return Preconditions.checkNotNullFromProvides(instance.providesFragmentProviderMap(providers));
  }
}
