/*
 * The lambda runs on every provision, not when the module is built, so it may return a component
 * built after this module.
 */
package com.galrotro.anvil.host.activity

import com.galrotro.anvil.feature.FeatureComponentProvider
import dagger.Module
import dagger.Provides

/** Hands the host's feature component provider (the host component itself, once built) to its graph. */
@Module
class FeatureComponentProviderModule(private val provider: () -> FeatureComponentProvider) {

    @Provides
    fun provideFeatureComponentProvider(): FeatureComponentProvider = provider()
}
