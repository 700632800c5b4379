/*
 * Dagger module that provides the tickets feed API and the controller built on it. The API service
 * is created from the essential factory after withMockTicketsApiSupport is applied with the
 * feature-flag logic, then wrapped in MyTicketsApiImpl. The controller is held as a
 * LegacySingleton and combines that API with the auth controller.
 */
package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.android.contract.AuthController
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.SgApiFactories
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class MyTicketsApiModule {

    @Provides
    @Reusable
    fun provideMyTicketsApi(
        factory: SgApiFactory.Essential,
        isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
    ): MyTicketsBuzzfeedApi = MyTicketsApiImpl(
        with(SgApiFactories) {
            // The feature-flag logic is passed in here, so the factory that creates the service
            // can depend on flag values.
            factory.withMockTicketsApiSupport(isFeatureFlagEnabled)
        }.create(MyTicketsApiService::class.java)
    )

    @Provides
    @LegacySingleton
    fun provideMyTicketsBuzzfeedController(
        myTicketsBuzzfeedApi: MyTicketsBuzzfeedApi,
        authController: AuthController
    ): MyTicketsBuzzfeedController = MyTicketsBuzzfeedController(myTicketsBuzzfeedApi, authController)

}
