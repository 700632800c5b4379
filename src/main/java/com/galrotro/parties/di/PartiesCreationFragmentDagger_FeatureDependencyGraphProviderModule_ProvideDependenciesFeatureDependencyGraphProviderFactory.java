/*
 * Dagger factory for the creation fragment's graph provider: on every get it pulls a
 * FeatureComponentProvider from its Provider and hands it to the module object's method.
 */
package com.galrotro.parties.di;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.anvil.feature.FeatureComponentProvider;
import com.galrotro.parties.view.PartiesCreationFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory implements Factory<FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies>> {
  /**
   * Resolved on every get call, not once at construction.
   */
  private final Provider<FeatureComponentProvider> featureComponentProvider;

  public PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(Provider<FeatureComponentProvider> featureComponentProvider) {
    this.featureComponentProvider = featureComponentProvider;
  }

  /**
   * Unscoped: each call builds a new FeatureDependencyGraphProvider lambda around the current
   * FeatureComponentProvider.
   */
  @Override
  public FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies> get() {
    return provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get());
  }

  /**
   * Static entry point that only wraps the Provider.
   */
  public static PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory create(Provider<FeatureComponentProvider> featureComponentProvider) {
    return new PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider);
  }

  /**
   * Calls through INSTANCE because the module is a Kotlin object; checkNotNullFromProvides throws
   * NullPointerException if the provides method returns null.
   */
  public static FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies> provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProvider featureComponentProvider) {
    return Preconditions.checkNotNullFromProvides(PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule.INSTANCE.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider));
  }
}
