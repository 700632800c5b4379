/*
 * Declares a feature-scoped Dagger subcomponent that builds the graph for PayoutFragment from the
 * networking and payout modules plus its Anvil-merged module.
 */
package com.galrotro.android.payout.di

import anvil.module.com.galrotro.android.payout.di.PayoutFragment_ComponentAnvilModule
import com.galrotro.android.payout.view.PayoutFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent
import dagger.Subcomponent

@MergeSubcomponent(
  scope = FeatureScope::class,
)
@Subcomponent(
  modules = [
    NetworkingBindingModule::class,
    NetworkingModule::class,
    PayoutOolongRuntimeHelper_Module::class,
    PayoutModule::class,
    PayoutBindingModule::class,
    PayoutFragment_ComponentAnvilModule::class,
  ],
)
@FeatureScope
public interface PayoutFragment_Component {
  /**
   * Returns the fragment with its dependencies supplied from this FeatureScope graph.
   */
  public fun getFragment(): PayoutFragment
}
