/*
 * Dagger factory for the graph provider binding. get reads the FeatureComponentProvider from its
 * Provider and passes it to the module's provides method; the static helper wraps that call with a
 * null check.
 */
package com.galrotro.eventtickets.di;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.anvil.feature.FeatureComponentProvider;
import com.galrotro.eventtickets.view.EventTicketsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory implements Factory<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>> {
  /**
   * Read on every get call, not at construction, so the host is resolved lazily.
   */
  private final Provider<FeatureComponentProvider> featureComponentProvider;

  public EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(Provider<FeatureComponentProvider> featureComponentProvider) {
    this.featureComponentProvider = featureComponentProvider;
  }

  @Override
  public FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies> get() {
    // The binding is unscoped, so each get builds a new FeatureDependencyGraphProvider.
    return provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get());
  }

  /**
   * Wraps the given Provider without calling it.
   */
  public static EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory create(Provider<FeatureComponentProvider> featureComponentProvider) {
    return new EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider);
  }

  public static FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies> provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProvider featureComponentProvider) {
    // The module is a Kotlin object, so the call goes through its INSTANCE;
    // checkNotNullFromProvides throws NullPointerException if the method returned null.
    return Preconditions.checkNotNullFromProvides(EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule.INSTANCE.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider));
  }
}
