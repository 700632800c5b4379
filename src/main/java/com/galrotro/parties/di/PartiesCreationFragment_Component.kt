/*
 * Declares a feature-scoped subcomponent whose only exposed entry point builds
 * PartiesCreationFragment from the networking, auth and parties bindings.
 */
package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesCreationFragment_ComponentAnvilModule

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesCreationFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * The listed modules plus all FeatureScope contributions form the graph. As a subcomponent it also
 * draws on its parent's bindings.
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
    PartiesCreationFragment_ComponentAnvilModule::class
  ]
)
@FeatureScope
public interface PartiesCreationFragment_Component {
  /**
   * Dagger must be able to construct PartiesCreationFragment from these bindings, or the graph
   * fails to compile. Scoped dependencies are shared across calls on one component instance.
   */
  fun getFragment(): PartiesCreationFragment
}
