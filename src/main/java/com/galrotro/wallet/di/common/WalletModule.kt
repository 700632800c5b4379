/*
 * Builds the WalletApi by passing the feature flag logic to withMockTicketsApiSupport and creating
 * the interface from the factory it returns.
 */
package com.galrotro.wallet.di.common

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.SgApiFactories.withMockTicketsApiSupport
import com.galrotro.wallet.data.api.WalletApi
import dagger.Module
import dagger.Provides

/** The wallet endpoint, from the essential API factory (the mock tickets back end when its flag is on). */
@Module
class WalletModule {

    /**
     * FeatureScope keeps one WalletApi per component instance, so the API is created once per
     * wallet sheet graph.
     */
    @FeatureScope
    @Provides
    fun providesWalletApi(
        factory: SgApiFactory.Essential,
        isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
    ): WalletApi = factory.withMockTicketsApiSupport(isFeatureFlagEnabled).create(WalletApi::class.java)
}
