/*
 * Declares the feature-scoped Dagger subcomponent that fills PayoutFragment.Dependencies through
 * the FeatureDependencyGraph contract. Its graph combines the networking modules, the payout
 * modules and its Anvil-merged module.
 */
package com.galrotro.android.payout.di

import anvil.module.com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphComponentAnvilModule
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.payout.view.PayoutFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent
import dagger.Subcomponent

/**
 * Anvil merges FeatureScope contributions into this subcomponent, along with the modules listed
 * below.
 */
@MergeSubcomponent(
  scope = FeatureScope::class,
)
@Subcomponent(
  modules = [
    NetworkingBindingModule::class,
    NetworkingModule::class,
    PayoutOolongRuntimeHelper_Module::class,
    PayoutModule::class,
    PayoutBindingModule::class,
    PayoutFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class,
  ],
)
/**
 * Bindings scoped to FeatureScope live for as long as one instance of this subcomponent.
 */
@FeatureScope
public interface PayoutFragmentDagger_FeatureDependencyGraphComponent :
    FeatureDependencyGraph<PayoutFragment.Dependencies>
