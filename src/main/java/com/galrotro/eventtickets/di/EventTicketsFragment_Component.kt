/*
 * Declares a second feature-scoped subcomponent whose only job is to construct
 * EventTicketsFragment. The host builds it through EventTicketsFragment_ComponentProvider, and the
 * fragment module calls getFragment on it.
 */
package com.galrotro.eventtickets.di

import anvil.module.com.galrotro.eventtickets.di.EventTicketsFragment_ComponentAnvilModule

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Lists the same modules as the dependency graph component, differing only in its own Anvil
 * module, so both expose the same Event Tickets bindings.
 */
@MergeSubcomponent(scope = FeatureScope::class)
@Subcomponent(
  modules = [
    EventTicketsOolongRuntimeHelper_Module::class,
    EventTicketsBindingModule::class,
    SnapchatModule::class,
    EventTicketsFragment_ComponentAnvilModule::class
  ]
)
/**
 * Each instance of this component holds its own FeatureScope bindings, separate from those of the
 * dependency graph component.
 */
@FeatureScope
public interface EventTicketsFragment_Component {
  /**
   * Builds EventTicketsFragment with its dependencies taken from this component's graph.
   */
  fun getFragment(): EventTicketsFragment
}
