/*
 * Declares a feature-scoped Dagger subcomponent for the bulk ticket sale fragment. It adds no
 * members of its own and takes its type from FeatureDependencyGraph parameterized by
 * BulkTicketSaleFragment.Dependencies. Its bindings come from the listed networking and bulk
 * ticket sale modules, plus whatever Anvil merges in for FeatureScope.
 */
package com.galrotro.android.bulkticketsale.di

import anvil.module.com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraph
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
        BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class,
    ],
)
@MergeSubcomponent(
    scope = FeatureScope::class,
)
/**
 * Scoped bindings, such as the two APIs in BulkTicketSaleModule, are created once per instance of
 * this subcomponent.
 */
@FeatureScope
public interface BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent :
  FeatureDependencyGraph<BulkTicketSaleFragment.Dependencies>
