/*
 * Declares a Dagger subcomponent in FeatureScope that implements FeatureDependencyGraph for
 * TicketSaleFragment.Dependencies and installs the ticket sale and networking modules.
 */
package com.galrotro.ticketsale.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Anvil's MergeSubcomponent also merges in every module and interface contributed to FeatureScope,
 * on top of the five modules listed.
 */
@FeatureScope
@MergeSubcomponent(
    scope = FeatureScope::class,
)
@Subcomponent(
    modules = [
        TicketSaleOolongRuntimeHelper_Module::class,
        TicketSaleBindingModule::class,
        TicketSaleModule::class,
        NetworkingBindingModule::class,
        NetworkingModule::class,
    ],
)
public interface TicketSaleFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<TicketSaleFragment.Dependencies>
