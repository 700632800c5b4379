/*
 * Parses the app token once in init; a string that is not JSON becomes an empty JSONObject, so
 * every field ends up null and the constructor does not throw.
 */
package com.dalbenex.dalbenexSDK.db

import org.json.JSONObject

/**
 * What the app token says about the store: its environment (prod, dev, qc or local), the store's
 * host, the app id and the theme colours. The token is a JSON object; a field it lacks, or a token
 * that is not one, stays null.
 */
class WebViewData(appToken: String) {

    val env: String?
    val host: String?
    val appId: String?
    val primaryColor: String?
    val secondaryColor: String?

    init {
        val json = try {
            JSONObject(appToken)
        } catch (e: Exception) {
            JSONObject()
        }
        // optString gives the empty string for a missing key and ifEmpty turns it into null, so a
        // present but empty value is null as well.
        env = json.optString("env").ifEmpty { null }
        host = json.optString("host").ifEmpty { null }
        appId = json.optString("appId").ifEmpty { null }
        primaryColor = json.optString("primaryColor").ifEmpty { null }
        secondaryColor = json.optString("secondaryColor").ifEmpty { null }
    }
}
