/*
 * Declares a feature-scoped subcomponent serving as the dependency graph for
 * PartiesShareFragment.Dependencies, drawing on the networking, auth and parties modules.
 */
package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesShareFragmentDagger_FeatureDependencyGraphComponentAnvilModule

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesShareFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Anvil adds every module and interface contributed to FeatureScope to this list. The parent that
 * creates this subcomponent must not itself use FeatureScope.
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
    PartiesShareFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class
  ]
)
/**
 * FeatureScope makes this component the holder of scoped parties bindings, so each component
 * instance keeps its own set.
 */
@FeatureScope
public interface PartiesShareFragmentDagger_FeatureDependencyGraphComponent :
    FeatureDependencyGraph<PartiesShareFragment.Dependencies> {
}
