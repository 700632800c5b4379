/*
 * Supplies the FeatureDependencyGraphProvider for PayoutFragment.Dependencies by calling the
 * object module through its INSTANCE, so no module instance is passed in. get() resolves the
 * FeatureComponentProvider each time, and a null result throws.
 */
package com.galrotro.android.payout.di;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.anvil.feature.FeatureComponentProvider;
import com.galrotro.android.payout.view.PayoutFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory implements Factory<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>> {
  private final Provider<FeatureComponentProvider> featureComponentProviderProvider;

  public PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(Provider<FeatureComponentProvider> featureComponentProviderProvider) {
    this.featureComponentProviderProvider = featureComponentProviderProvider;
  }

  @Override
  public FeatureDependencyGraphProvider<PayoutFragment.Dependencies> get() {
    // The component provider is fetched here, but it is cast and used only when the returned graph
    // provider is invoked.
    return provideDependenciesFeatureDependencyGraphProvider(featureComponentProviderProvider.get());
  }

  /**
   * create only wraps the provider, and nothing is resolved until get() is called.
   */
  public static PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory create(Provider<FeatureComponentProvider> featureComponentProviderProvider) {
    return new PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProviderProvider);
  }

  /**
   * INSTANCE is the object module's single instance, which is how Java code reaches its provides
   * method.
   */
  public static FeatureDependencyGraphProvider<PayoutFragment.Dependencies> provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProvider featureComponentProvider) {
    return Preconditions.checkNotNullFromProvides(PayoutFragmentDagger_FeatureDependencyGraphProviderModule.INSTANCE.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider));
  }
}
