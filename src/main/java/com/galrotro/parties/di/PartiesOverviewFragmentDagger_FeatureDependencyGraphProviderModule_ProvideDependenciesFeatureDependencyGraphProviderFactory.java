/*
 * Dagger factory for the overview fragment's graph provider: on every get it pulls a
 * FeatureComponentProvider from its Provider and hands it to the module object's method.
 */
package com.galrotro.parties.di;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.anvil.feature.FeatureComponentProvider;
import com.galrotro.parties.view.PartiesOverviewFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory implements Factory<FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies>> {
  /**
   * Resolved on every get call, not once at construction.
   */
  private final Provider<FeatureComponentProvider> featureComponentProvider;

  public PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(Provider<FeatureComponentProvider> featureComponentProvider) {
    this.featureComponentProvider = featureComponentProvider;
  }

  /**
   * Unscoped: each call builds a new FeatureDependencyGraphProvider lambda around the current
   * FeatureComponentProvider.
   */
  @Override
  public FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies> get() {
    return provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get());
  }

  /**
   * Static entry point that only wraps the Provider.
   */
  public static PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory create(Provider<FeatureComponentProvider> featureComponentProvider) {
    return new PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider);
  }

  /**
   * Calls through INSTANCE because the module is a Kotlin object; checkNotNullFromProvides throws
   * NullPointerException if the provides method returns null.
   */
  public static FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies> provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProvider featureComponentProvider) {
    return Preconditions.checkNotNullFromProvides(PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule.INSTANCE.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider));
  }
}
