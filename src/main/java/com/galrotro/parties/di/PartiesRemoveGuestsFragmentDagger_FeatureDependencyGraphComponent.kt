/*
 * Declares a feature-scoped subcomponent that acts as the dependency graph for
 * PartiesRemoveGuestsFragment.Dependencies, combining the networking, auth and parties modules.
 */
package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentAnvilModule

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Besides this list, Anvil merges everything contributed to FeatureScope. The subcomponent is
 * created by a parent, can read the parent's bindings, and must not share its scope with any
 * ancestor.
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
    PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class
  ]
)
/**
 * This scope annotation lets the guest and parties repositories live once per component instance
 * rather than once per request.
 */
@FeatureScope
public interface PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent :
    FeatureDependencyGraph<PartiesRemoveGuestsFragment.Dependencies> {
}
