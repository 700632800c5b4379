/*
 * Declares a feature-scoped subcomponent that serves as the dependency graph for
 * PartiesOverviewFragment.Dependencies, built from the networking, auth and parties modules.
 */
package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentAnvilModule

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesOverviewFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Anvil merges in every module and interface contributed to FeatureScope, on top of this list.
 * Being a subcomponent, it depends on a parent that creates it and supplies inherited bindings.
 */
@MergeSubcomponent(scope = FeatureScope::class)
@Subcomponent(
  modules = [
    NetworkingBindingModule::class,
    NetworkingModule::class,
    PartiesCreationOolongRuntimeHelper_Module::class,
    PartiesShareOolongRuntimeHelper_Module::class,
    PartiesRemoveGuestsOolongRuntimeHelper_Module::class,
    PartiesOverviewOolongRuntimeHelper_Module::class,
    PartiesModule::class,
    PartiesBindingModule::class,
    AuthFeatureBindingModule::class,
    PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class
  ]
)
/**
 * Marking the component with FeatureScope gives it ownership of the feature-scoped repositories
 * and news providers. A separate component instance means separate copies.
 */
@FeatureScope
public interface PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent :
    FeatureDependencyGraph<PartiesOverviewFragment.Dependencies> {
}
