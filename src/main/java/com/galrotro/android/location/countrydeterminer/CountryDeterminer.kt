/*
 * Declares a source of country results as an RxJava Observable, where each result carries either a
 * Locale or a plain name string.
 */
package com.galrotro.android.location.countrydeterminer

import io.reactivex.Observable
import java.util.Locale

interface CountryDeterminer {

    fun country(): Observable<Country>

    /**
     * Callers must handle both subclasses, since a country may be known only by its Locale or only
     * by its name.
     */
    sealed class Country {
        class CountryLocale(val locale: Locale) : Country()
        class CountryName(val name: String) : Country()
    }

    companion object {
        const val BASE = "BaseCountryDeterminer"
        const val WITHOUT_GEOCODING = "BaseCountryDeterminerWithoutGeocoding"
    }
}
