/*
 * Declares a feature-scoped Dagger subcomponent that combines the networking, auth and parties
 * modules into the dependency graph for PartiesCreationFragment.Dependencies.
 */
package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesCreationFragmentDagger_FeatureDependencyGraphComponentAnvilModule

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesCreationFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Anvil also merges in everything contributed to FeatureScope. Because this is a subcomponent, it
 * is created from a parent whose bindings it may use, so no ancestor may carry FeatureScope too.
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
    PartiesCreationFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class
  ]
)
/**
 * FeatureScope here is what lets the scoped parties bindings be cached, and each instance of this
 * component keeps its own copies.
 */
@FeatureScope
public interface PartiesCreationFragmentDagger_FeatureDependencyGraphComponent :
    FeatureDependencyGraph<PartiesCreationFragment.Dependencies> {
}
