/*
 * Wires the location graph. The fused-location wrapper and both geocoders are built from the
 * application context and the logger. A combined geocoder picks between the two on each request,
 * and a country determiner is fed by the location controller. Every binding here is
 * LegacySingleton, so each is built once per component and shared.
 */
package com.galrotro.android.location.dagger

import android.content.Context
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.Logger
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.location.countrydeterminer.BaseCountryDeterminer
import com.galrotro.android.location.countrydeterminer.CountryDeterminer
import com.galrotro.android.location.geocoder.AndroidGeocodeMapper
import com.galrotro.android.location.geocoder.CombinedGeocodeMapper
import com.galrotro.android.location.geocoder.GeocodeMapper
import com.galrotro.android.location.geocoder.GooglePlayGeocodeMapper
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LocationModule {

    /** The country follows the user's place; the signed-in user carries none. */
    @Provides
    @LegacySingleton
    @Named(CountryDeterminer.BASE)
    internal fun provideBaseCountryDeterminer(
        locationController: LegacyLocationController,
        @Suppress("UNUSED_PARAMETER") authController: AuthController,
        @Suppress("UNUSED_PARAMETER") geocodeMapper: GeocodeMapper,
    ): CountryDeterminer = BaseCountryDeterminer(locationController)

    /**
     * Takes the context bound as application_context, which the wrapper keeps for its whole life.
     */
    @Provides
    @LegacySingleton
    internal fun providerFusedLocationProviderApiWrapper(
        @Named("application_context") context: Context
    ): FusedLocationProviderApiWrapper = FusedLocationProviderApiWrapper(context)

    /**
     * Both named geocoders are built here, but CombinedGeocodeMapper uses only one per call,
     * chosen on each request by Geocoder.isPresent.
     */
    @Provides
    @LegacySingleton
    internal fun provideGeocodeMapper(
        @Named("android") android: GeocodeMapper,
        @Named("google_play") googlePlay: GeocodeMapper,
    ): GeocodeMapper = CombinedGeocodeMapper(android, googlePlay)

    /**
     * Named android so that provideGeocodeMapper can tell it apart from the other GeocodeMapper
     * binding of the same type.
     */
    @Provides
    @LegacySingleton
    @Named("android")
    internal fun provideGeocodeMapperAndroid(
        @Named("application_context") context: Context,
        logger: Logger,
    ): GeocodeMapper = AndroidGeocodeMapper(context, logger)

    /**
     * Needs only the logger, because this mapper never looks anything up.
     */
    @Provides
    @LegacySingleton
    @Named("google_play")
    internal fun provideGeocodeMapperGooglePlay(logger: Logger): GeocodeMapper = GooglePlayGeocodeMapper(logger)
}
