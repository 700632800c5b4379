/*
 * Declares a feature-scoped subcomponent that exposes a single provision method for
 * PartiesOverviewFragment, built from the networking, auth and parties modules.
 */
package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesOverviewFragment_ComponentAnvilModule

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesOverviewFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Contributions to FeatureScope are merged in alongside these modules. No parent of this
 * subcomponent may use that same scope.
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
    PartiesOverviewFragment_ComponentAnvilModule::class
  ]
)
@FeatureScope
public interface PartiesOverviewFragment_Component {
  /**
   * Every dependency of PartiesOverviewFragment must be bindable here for the graph to compile.
   * Feature-scoped pieces are reused across repeated calls on the same component.
   */
  fun getFragment(): PartiesOverviewFragment
}
