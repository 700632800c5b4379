/*
 * Declares a feature-scoped subcomponent whose one provision method yields
 * PartiesRemoveGuestsFragment, built from the networking, auth and parties modules.
 */
package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesRemoveGuestsFragment_ComponentAnvilModule

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * All FeatureScope contributions are merged with these modules. As a subcomponent it inherits its
 * parent's bindings, and no ancestor may carry FeatureScope.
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
    PartiesRemoveGuestsFragment_ComponentAnvilModule::class
  ]
)
@FeatureScope
public interface PartiesRemoveGuestsFragment_Component {
  /**
   * Dagger has to satisfy every dependency of PartiesRemoveGuestsFragment from this graph at
   * compile time. Scoped objects are shared between calls on one component instance.
   */
  fun getFragment(): PartiesRemoveGuestsFragment
}
