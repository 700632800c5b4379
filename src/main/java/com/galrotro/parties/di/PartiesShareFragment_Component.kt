/*
 * Declares a feature-scoped subcomponent that exposes PartiesShareFragment through one provision
 * method, backed by the networking, auth and parties modules.
 */
package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesShareFragment_ComponentAnvilModule

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesShareFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * These modules are combined with all FeatureScope contributions. As a subcomponent, it may also
 * use the bindings of the parent that creates it.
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
    PartiesShareFragment_ComponentAnvilModule::class
  ]
)
@FeatureScope
public interface PartiesShareFragment_Component {
  /**
   * The fragment's dependencies must all resolve from this graph or compilation fails. Repeated
   * calls on one component reuse its feature-scoped instances.
   */
  fun getFragment(): PartiesShareFragment
}
