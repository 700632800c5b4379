/*
 * Supplies WidgetsApi to the graph by creating a Retrofit service from the essential API factory.
 */
package com.galrotro.rally.di

import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.SgApiFactories.withMockTicketsApiSupport
import com.galrotro.rally.data.api.WidgetsApi
import dagger.Module
import dagger.Provides

/** The widgets endpoint, from the essential API factory (the mock tickets back end when its flag is on). */
@Module
class RallyApplicationModule {

    /**
     * This method is unscoped, so every injection runs it again: it reads the feature flag and
     * calls create at that moment.
     */
    @Provides
    fun providesWidgetsApi(
        factory: SgApiFactory.Essential,
        isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
    ): WidgetsApi = factory.withMockTicketsApiSupport(isFeatureFlagEnabled).create(WidgetsApi::class.java)
}
