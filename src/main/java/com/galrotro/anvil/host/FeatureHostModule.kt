/*
 * Turns the multibound set of feature providers into the map by class name that
 * FeatureFragmentFactory looks up.
 */
package com.galrotro.anvil.host

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds

@Module
class FeatureHostModule {

    /** The host's feature fragments by class name; two providers of one class are a wiring fault. */
    @Provides
    @FeatureHostScope
    fun providesFragmentProviderMap(
        providers: Set<@JvmSuppressWildcards FragmentFeatureProvider<*, *, *>>
    ): Map<String, @JvmSuppressWildcards FragmentFeatureProvider<*, *, *>> {
        val map = providers.associateBy { it.fragmentClass.name }
        // associateBy keeps only the last provider for each class name. For example, three
        // providers with two of them for one class give a map of 2, so check throws
        // IllegalStateException.
        check(map.size == providers.size) { "Two feature providers build the same fragment" }
        return map
    }
}
