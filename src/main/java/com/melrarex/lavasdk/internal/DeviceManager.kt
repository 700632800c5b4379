/*
 * Builds device info from values held by SPManager and posts it through ApiV2 inside Wrapper
 * execution contexts, most of them gated on the StrictlyNecessary consent flag. Every read goes
 * through SPManager.instance, so if that instance is null the token and install ID come back null
 * and the version comes back "UNKNOWN". Each post completes its context inside the ApiV2 callback
 * after recording any error.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.internal.core.ExecutionContext
import com.melrarex.lavasdk.internal.core.ExecutionMode

internal object DeviceManager {
    private var deviceId: String? = null

    private fun getAppVersion(): String {
        return SPManager.instance?.appVersion?.toString() ?: "UNKNOWN"
    }

    private fun getEmptyDeviceInfo(): ApiModels.DeviceInfo {
        return ApiModels.DeviceInfo("", "", "", "", "", "", "", "", "")
    }

    fun getDeviceId(): String? {
        return SPManager.instance?.appInstallID
    }

    fun getDeviceInfo(): ApiModels.DeviceInfo {
        // Without the consent flag, an all-empty DeviceInfo is returned and stored values are not
        // read.
        return if (ConsentManager.hasConsentFlags(setOf(LavaPIConsentFlag.StrictlyNecessary))) {
            ApiModels.toDeviceInfo(getAppVersion(), getNotificationToken(), getDeviceId())
        } else {
            getEmptyDeviceInfo()
        }
    }

    fun getNotificationToken(): String? {
        return SPManager.instance?.gcmId
    }

    private fun postDevice(deviceInfo: ApiModels.DeviceInfo, context: ExecutionContext) {
        context.addValue("deviceInfo", deviceInfo)
        ApiV2.postDevice(deviceInfo, { ok, error ->
            if (!ok) context.setError(error)

            // Runs whether or not the post succeeded, so the context always finishes.
            context.complete()
        }, context)
    }

    fun sendDeviceInfo() {
        Wrapper.exec(setOf(LavaPIConsentFlag.StrictlyNecessary), false, { ctx ->
            postDevice(getDeviceInfo(), ctx)
        }, executionMode = ExecutionMode.ASYNC)
    }

    internal fun clearDeviceInfo(callback: (() -> Unit)? = null) {
        // Passes an empty consent set, unlike the other entry points, which require
        // StrictlyNecessary.
        Wrapper.exec(setOf(), false, { logCtx ->
            val deviceInfo = getEmptyDeviceInfo()

            ApiV2.postDevice(deviceInfo, { ok, error ->
                if (!ok) logCtx.setError(error)

                // Local values are cleared only after the server replies, whatever the outcome,
                // and the callback fires before the context completes.
                setNotificationToken(null)
                setDeviceId(null)

                callback?.invoke()

                logCtx.complete()
            }, logCtx)
        }, executionMode = ExecutionMode.ASYNC)
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun setNotificationToken(token: String?) {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, { logCtx ->
            val previousToken = getNotificationToken()
            logCtx.i("Updating notification token to: $token, from $previousToken")

            // For example, stored "a" and new "a" sends nothing, while a null stored token posts
            // even when the new token is also null.
            if (previousToken == null || previousToken != token) {
                SPManager.instance?.setGcmId(token)

                // Send the updated device info
                postDevice(ApiModels.toDeviceInfo(getAppVersion(), token), logCtx)
            }
        })
    }
}
