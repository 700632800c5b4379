/*
 * Provides three unscoped bindings, so each injection calls its method again.
 */
package com.galrotro.venue.commerce.sdk.di

import com.galrotro.android.contract.CrashReporter
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

/**
 * The SDK has no venue commerce: session requests are dropped and no session ever starts. The
 * directive mapper is the real one, so analytics still tell the directives apart.
 */
@Module
class SdkDummyVenueCommerceModule {

    @Provides
    fun providesMessageDispatcher(): MessageDispatcher<VenueCommercePresentation.Message> = MessageDispatcher { }

    /**
     * Every subscriber gets one Props wrapping a default Model, whose progress is NotStarted, and
     * then completion.
     */
    @Provides
    fun providesPropsFactory(): PropsObservableFactory<VenueCommercePresentation.Props> =
        PropsObservableFactory { Observable.just(VenueCommercePresentation.Props(VenueCommercePresentation.Model())) }

    /**
     * Uses the shared CrashReporter.crashReporter, so unknown directives are still reported.
     */
    @Provides
    fun providesVenueNextAvailabilityResponseMapper(): VenueNextAvailabilityResponseMapper =
        VenueNextAvailabilityResponseMapper(CrashReporter.crashReporter)
}
