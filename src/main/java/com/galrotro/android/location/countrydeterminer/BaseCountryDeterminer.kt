/*
 * Maps each location update to a country locale, so the country changes whenever the controller's
 * place does.
 */
package com.galrotro.android.location.countrydeterminer

import com.galrotro.android.location.controller.LegacyLocationController
import io.reactivex.Observable
import java.util.Locale

/** The country of the user's last known place, or of the device's locale while no place names one. */
class BaseCountryDeterminer(
    private val locationController: LegacyLocationController,
    private val defaultLocale: () -> Locale = Locale::getDefault,
) : CountryDeterminer {
    override fun country(): Observable<CountryDeterminer.Country> =
        locationController.observeLocationUpdates().map { update ->
            val code = update.cityLocation?.countryCode
            // A missing or blank country code, as from a bare fix, falls back to the device locale
            // read at that moment.
            if (code.isNullOrBlank()) {
                CountryDeterminer.Country.CountryLocale(defaultLocale())
            } else {
                // A locale with an empty language and the code as its country. For example, code
                // "DE" gives a locale whose country is DE.
                CountryDeterminer.Country.CountryLocale(Locale("", code))
            }
        }
}
