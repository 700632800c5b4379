/*
 * Dagger factory for the graph-provider binding. get() resolves the FeatureComponentProvider from
 * its Provider on every call and forwards it to the module's Kotlin object through INSTANCE. The
 * static provide method can be called without a factory instance, and create() wraps a Provider in
 * a new factory.
 */
package com.galrotro.mytickets.di;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.anvil.feature.FeatureComponentProvider;
import com.galrotro.mytickets.view.MyTicketsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory implements Factory<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> {
  /**
   * Kept as a Provider and not resolved in the constructor, so the host component is looked up
   * only when get() runs.
   */
  private final Provider<FeatureComponentProvider> featureComponentProvider;

  public MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(Provider<FeatureComponentProvider> featureComponentProvider) {
    this.featureComponentProvider = featureComponentProvider;
  }

  @Override
  public FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> get() {
    // No caching here: every call produces a new graph-provider lambda.
    return provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get());
  }

  public static MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory create(Provider<FeatureComponentProvider> featureComponentProvider) {
    return new MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider);
  }

  public static FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProvider featureComponentProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null, so the
    // failure surfaces at injection rather than later.
    return Preconditions.checkNotNullFromProvides(MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule.INSTANCE.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider));
  }
}
