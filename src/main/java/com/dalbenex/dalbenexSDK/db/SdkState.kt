/*
 * Process-wide singleton the SDK shares: setwebViewData stores the token data, appId reads the
 * empty string until then, and the two login fields are plain mutable properties.
 */
package com.dalbenex.dalbenexSDK.db

/**
 * The SDK's state for the running process: the launch data of the app token, and the result of
 * the last client login.
 */
object SdkState {

    private var webViewData: WebViewData? = null

    var clientAuthSuccessful: Boolean = false
    var accessTokenData: String? = null

    val appId: String
        get() = webViewData?.appId ?: ""

    fun setwebViewData(data: WebViewData) {
        webViewData = data
    }

    fun getwebViewData(): WebViewData? = webViewData
}
