/*
 * Declares a second feature-scoped Dagger subcomponent with the same networking and bulk ticket
 * sale modules as the dependency-graph component. It differs only in its own Anvil module and in
 * handing out the fragment directly.
 */
package com.galrotro.android.bulkticketsale.di

import anvil.module.com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_ComponentAnvilModule
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent
import dagger.Subcomponent

@Subcomponent(
    modules = [
        NetworkingBindingModule::class,
        NetworkingModule::class,
        BulkTicketSaleBindingModule::class,
        BulkTicketSaleOolongRuntimeHelper_Module::class,
        BulkTicketSaleModule::class,
        BulkTicketSaleFragment_ComponentAnvilModule::class,
    ],
)
/**
 * Anvil merges in every module and interface contributed to FeatureScope, on top of the explicit
 * list above.
 */
@MergeSubcomponent(
    scope = FeatureScope::class,
)
@FeatureScope
public interface BulkTicketSaleFragment_Component {
  /**
   * Dagger builds the fragment from this subcomponent's bindings, so any scoped API it injects is
   * shared with everything else built from the same instance.
   */
  public fun getFragment(): BulkTicketSaleFragment
}
