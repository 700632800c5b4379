/*
 * Picks the API, auth and image base URLs for the env named in SdkState's web view data, falling
 * back to prod when that data or its env is null. All three lookups happen once, when the object
 * is built. An env missing from a map yields a null property, as local does for imageHost.
 */
package com.dalbenex.dalbenexSDK.services.api

import com.dalbenex.dalbenexSDK.db.SdkState

class CcpApiHostDefinition {

    private val hostnameFormat = "https://%s"

    private val hostMap: Map<String, String> = mapOf(
        "prod" to "https://api.shop-platform.example",
        "dev" to "https://services-proxy.dev.shop-platform.example",
        "qc" to "https://services-proxy.qc.shop-platform.example",
        "local" to "http://${SdkState.getwebViewData()?.host}"
    )

    /**
     * Property initializers run top to bottom, so hostnameFormat is already set when
     * getProdImageHostname runs here.
     */
    private val imageHostMap: Map<String, String> = mapOf(
        "prod" to getProdImageHostname(),
        "dev" to "https://images.dev.shop-platform.example",
        "qc" to "https://images.qc.shop-platform.example"
    )

    private val clientAuthHostMap: Map<String, String> = mapOf(
        "prod" to "https://api.shop-platform.example/",
        "dev" to "https://auth-api.dev.shop-platform.example/",
        "qc" to "https://auth-api.qc.shop-platform.example/",
        "local" to "http://${SdkState.getwebViewData()?.host}/"
    )

    val env = SdkState.getwebViewData()?.env ?: "prod"
    val host = hostMap[env]
    val clientAuthHost = clientAuthHostMap[env]
    val imageHost = imageHostMap[env]

    private fun getProdImageHostname(): String {
        if(SdkState.getwebViewData() != null){
            return String.format(hostnameFormat, SdkState.getwebViewData()?.host)
        }
        return ""
    }
}
