/*
 * Declares a second feature-scoped subcomponent whose only entry point hands out
 * MyTicketsFragment. The fragment is resolved from the bindings Anvil merges into FeatureScope
 * plus the explicitly listed modules.
 */
package com.galrotro.mytickets.di

import anvil.module.com.galrotro.mytickets.di.MyTicketsFragment_ComponentAnvilModule

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.mytickets.view.MyTicketsFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Keeps the same module list as the My Tickets dependency graph component, apart from its own
 * Anvil module at the end.
 */
@MergeSubcomponent(scope = FeatureScope::class)
@Subcomponent(
  modules = [
    MyTicketsOolongRuntimeHelper_Module::class,
    MyTicketsFragment_ComponentAnvilModule::class
  ]
)
/**
 * The scope lets one OolongRuntimeHelper per component instance be shared by the fragment and
 * anything else it pulls in.
 */
@FeatureScope
public interface MyTicketsFragment_Component {
  /**
   * Builds MyTicketsFragment with its dependencies taken from this component's graph.
   */
  fun getFragment(): MyTicketsFragment
}
