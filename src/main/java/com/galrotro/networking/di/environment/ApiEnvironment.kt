/*
 * Bundles four parsed base URLs (API, main site, secondary, map tiles) for each back end the app
 * can target. Subtypes pass plain strings to the protected constructor, which parses them with
 * toHttpUrl, so a malformed string throws when that environment is first created. The companion's
 * from maps a pair of URL strings back to a known environment, or wraps them in Custom.
 */
package com.galrotro.networking.di.environment

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

sealed class ApiEnvironment private constructor(
    val apiBaseUrl: HttpUrl,
    val galroTroBaseUrl: HttpUrl,
    val sevenPackBaseUrl: HttpUrl,
    val mapTilesBaseUrl: HttpUrl
) {
    /**
     * Secondary and map-tile URLs fall back to the defaults when omitted, so Local and Custom
     * always share them.
     */
    protected constructor(
        apiBaseUrl: String,
        mainBaseUrl: String,
        secondaryBaseUrl: String = "https://sevenpack.eventhub.example",
        mapTilesBaseUrl: String = "https://tiles.eventhub.example/v3/"
    ) : this(
        apiBaseUrl.toHttpUrl(),
        mainBaseUrl.toHttpUrl(),
        secondaryBaseUrl.toHttpUrl(),
        mapTilesBaseUrl.toHttpUrl()
    )

    object Prod : ApiEnvironment(
        apiBaseUrl = "https://api.eventhub.example/2/",
        mainBaseUrl = "https://eventhub.example/",
        secondaryBaseUrl = "https://sevenpack.eventhub.example"
    )

    object Staging : ApiEnvironment(
        apiBaseUrl = "https://api.stagingsite.example/2/",
        mainBaseUrl = "https://stagingsite.example/",
        secondaryBaseUrl = "https://sevenpack.stagingsite.example"
    )

    object Local : ApiEnvironment(
        // The local computer from the perspective of the Android emulator is 10.0.2.2
        apiBaseUrl = "http://10.0.2.2:3000/",
        mainBaseUrl = "https://stagingsite.example/"
    )

    /**
     * Two ReviewApp values with the same number are equal, as are two Custom values with the same
     * strings.
     */
    data class ReviewApp(val reviewAppNumber: Long) : ApiEnvironment(
        apiBaseUrl = "http://api-$reviewAppNumber.service.stag.eventhub.example",
        mainBaseUrl = "https://stagingsite.example/",
        secondaryBaseUrl = "https://sevenpack.stagingsite.example"
    )

    data class Custom(val api: String, val main: String) : ApiEnvironment(
        apiBaseUrl = api,
        mainBaseUrl = main
    )

    object Test : ApiEnvironment(
        apiBaseUrl = "http://localhost:10031",
        mainBaseUrl = "http://localhost:10031",
        secondaryBaseUrl = "http://localhost:10031",
        mapTilesBaseUrl = "http://localhost:10031"
    )

    companion object {
        // Lets Java callers write ApiEnvironment.from without going through Companion.
        @JvmStatic
        fun from(
            apiUrl: String,
            mainUrl: String
        ): ApiEnvironment =
            listOf(Prod, Staging, Local).find {
                it.apiBaseUrl == apiUrl.toHttpUrl() && it.galroTroBaseUrl == mainUrl.toHttpUrl()
            } ?: Custom(apiUrl, mainUrl)
    }
}
