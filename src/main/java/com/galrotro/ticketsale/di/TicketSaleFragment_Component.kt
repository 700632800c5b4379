/*
 * Declares a second Dagger subcomponent in FeatureScope with the same module list as the
 * dependency graph component. Instead of implementing that graph, it exposes a TicketSaleFragment
 * through its fragment property.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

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
public interface TicketSaleFragment_Component {
    /**
     * Dagger provides this fragment from the listed modules plus whatever Anvil merges into
     * FeatureScope.
     */
    public val fragment: TicketSaleFragment
}
