/*
 * Dagger module that builds the PartiesApi Retrofit service from the standard API factory, passing
 * the feature-flag check to withMockTicketsApiSupport.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.SgApiFactories.withMockTicketsApiSupport
import com.galrotro.parties.data.api.PartiesApi
import dagger.Module
import dagger.Provides

/** The party endpoints, from the standard API factory (the mock tickets back end when its flag is on). */
@Module
class PartiesModule {

    /**
     * FeatureScope keeps one PartiesApi per feature component instead of one per injection.
     */
    @FeatureScope
    @Provides
    fun providesPartiesApi(
        factory: SgApiFactory.Standard,
        isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
    ): PartiesApi = factory.withMockTicketsApiSupport(isFeatureFlagEnabled).create(PartiesApi::class.java)
}
