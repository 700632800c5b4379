/*
 * Dagger module that exposes three API types all backed by one SdkApi; only the event tickets API
 * wraps the SdkApi calls.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import dagger.Module
import dagger.Provides
import io.reactivex.Single

/**
 * The event tickets, Google Pay passes and PDF endpoints, all served by the SDK's API; every
 * event tickets response is stamped with the server-device clock skew on the way in.
 */
@Module
class EventTicketsApiModule {

    @Provides
    fun provideEventTicketsApi(sdkApi: SdkApi): EventTicketsApi = object : EventTicketsApi {
        // Each response passes through EventTicketsResponseMapper before subscribers see it; map
        // lets errors through unchanged.
        override fun eventTickets(eventId: String, refreshCount: Long?): Single<EventTicketsResponse> =
            sdkApi.eventTickets(eventId, refreshCount).map(EventTicketsResponseMapper)
    }

    /**
     * Returns the SdkApi itself, so SdkApi must implement GooglePayPassesApi; the same holds for
     * PdfApi below.
     */
    @Provides
    fun provideGooglePayPassesApi(sdkApi: SdkApi): GooglePayPassesApi = sdkApi

    @Provides
    fun providePdfApi(sdkApi: SdkApi): PdfApi = sdkApi
}
