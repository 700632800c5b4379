/*
 * Backs the share fragment's dependency-graph provider binding: get fetches a
 * FeatureComponentProvider from the held Provider and hands it to the static method, which calls
 * the object module and throws NullPointerException on a null result.
 */
package com.galrotro.parties.di;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.anvil.feature.FeatureComponentProvider;
import com.galrotro.parties.view.PartiesShareFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory implements Factory<FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies>> {
  /**
   * Kept as a Provider so the FeatureComponentProvider is resolved on each get, not when the
   * factory is built.
   */
  private final Provider<FeatureComponentProvider> featureComponentProvider;

  public PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(Provider<FeatureComponentProvider> featureComponentProvider) {
    this.featureComponentProvider = featureComponentProvider;
  }

  @Override
  public FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies> get() {
    return provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get());
  }

  /**
   * A new factory per call, because this one carries a dependency and cannot be shared like the
   * stateless holder-based factories.
   */
  public static PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory create(Provider<FeatureComponentProvider> featureComponentProvider) {
    return new PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider);
  }

  /**
   * Every call yields a new lambda capturing the given FeatureComponentProvider; its cast is not
   * checked until the lambda runs.
   */
  public static FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies> provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProvider featureComponentProvider) {
    return Preconditions.checkNotNullFromProvides(PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule.INSTANCE.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider));
  }
}
