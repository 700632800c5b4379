/*
 * Builds links into the ticketing site, always from the Prod environment's base URL, each ending
 * with the user's language as the lang query parameter.
 */
package com.galrotro.android.constants

import android.net.Uri
import com.galrotro.networking.di.environment.ApiEnvironment

object Constants {

    /** Pages of the ticketing web site, in the user's language ([langtag]). */
    object Urls {
        private val site: Uri get() = Uri.parse(ApiEnvironment.Prod.galroTroBaseUrl.toString())

        /**
         * With eventId 42 and langtag fr, e and 42 are appended as path segments, then lang=fr.
         */
        fun getEventScreen(eventId: Long, langtag: String): Uri =
            site.buildUpon().appendPath("e").appendPath(eventId.toString()).appendQueryParameter(LANG, langtag).build()

        fun getSupportUri(langtag: String): Uri =
            site.buildUpon().appendPath("help").appendQueryParameter(LANG, langtag).build()

        private const val LANG = "lang"
    }
}
