/*
 * Declares the FeatureScope subcomponent that hands out the bulk selection fragment. It uses the
 * same module list as the dependency-graph subcomponent, plus whatever Anvil merges in for
 * FeatureScope.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent
import dagger.Subcomponent

@FeatureScope
@MergeSubcomponent(
    scope = FeatureScope::class,
)
@Subcomponent(
    modules = [
        BulkEventSelectionOolongRuntimeHelper_Module::class,
        BulkEventSelectionBindingModule::class,
        BulkEventSelectionModule::class,
        NetworkingBindingModule::class,
        NetworkingModule::class,
    ],
)
public interface BulkEventSelectionFragment_Component {
    /**
     * The fragment factory reaches this through FragmentFeatureProvider's getFragment.
     */
    public fun getFragment(): BulkEventSelectionFragment
}
