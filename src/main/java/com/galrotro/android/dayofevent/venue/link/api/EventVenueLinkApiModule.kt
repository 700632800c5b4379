/*
 * Dagger module that binds the venue link endpoint to the SDK's API object.
 */
package com.galrotro.android.dayofevent.venue.link.api

import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

/** The venue link endpoint, served by the SDK's own API. */
@Module
class EventVenueLinkApiModule {

    @Provides
    @LegacySingleton
    fun provideEventTicketsVenueApi(sdkApi: SdkApi): EventVenueLinkApi = sdkApi
}
