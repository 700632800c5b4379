/*
 * Declares the feature-scoped Dagger subcomponent that serves as EventTicketsFragment's dependency
 * graph. Anvil merges FeatureScope contributions into it alongside the listed modules. The host
 * component creates instances through the provider component interface.
 */
package com.galrotro.eventtickets.di

import anvil.module.com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentAnvilModule

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Supplies EventTicketsFragment.Dependencies through FeatureDependencyGraph (generated from
 * EventTicketsFragmentArch2Dagger); FeatureScope bindings live as long as this component instance.
 */
@MergeSubcomponent(scope = FeatureScope::class)
@Subcomponent(
  modules = [
    EventTicketsOolongRuntimeHelper_Module::class,
    EventTicketsBindingModule::class,
    SnapchatModule::class,
    EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentAnvilModule::class
  ]
)
/**
 * A binding scoped here is shared within one component instance; another instance builds its own.
 */
@FeatureScope
public interface EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent :
    FeatureDependencyGraph<EventTicketsFragment.Dependencies> {
}
