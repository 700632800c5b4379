/*
 * Provides the payout fragment's Dependencies graph as a lambda that casts the
 * FeatureComponentProvider to the host interface. The cast is checked, and the host reached, only
 * when the lambda runs. A host that does not implement the interface fails with ClassCastException
 * at that point.
 */
package com.galrotro.android.payout.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.android.payout.view.PayoutFragment
import dagger.Module
import dagger.Provides

/** Hands the fragment a provider of its graph, built by the host component on first use. */
@Module
public object PayoutFragmentDagger_FeatureDependencyGraphProviderModule {
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<PayoutFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as PayoutFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
      .providePayoutFragmentDagger_FeatureDependencyGraphComponent()
  }
}
