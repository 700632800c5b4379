/*
 * Declares the feature-scoped Dagger subcomponent from which MyTicketsFragment.Dependencies are
 * drawn. Anvil merges the contributions for FeatureScope into it. The runtime helper module is
 * listed explicitly beside the Anvil module.
 */
package com.galrotro.mytickets.di

import anvil.module.com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphComponentAnvilModule

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.mytickets.view.MyTicketsFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Supplies MyTicketsFragment.Dependencies; scoped bindings (the runtime helper, the repository)
 * live as long as this component instance.
 */
@MergeSubcomponent(scope = FeatureScope::class)
@Subcomponent(
  modules = [
    MyTicketsOolongRuntimeHelper_Module::class,
    MyTicketsFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class
  ]
)
@FeatureScope
public interface MyTicketsFragmentDagger_FeatureDependencyGraphComponent :
    FeatureDependencyGraph<MyTicketsFragment.Dependencies> {
}
