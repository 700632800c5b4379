/*
 * Obtains user auth tokens from the server and keeps the resulting user in SPManager.instance,
 * which every path here reads and writes. login builds a request from the install ID, device info
 * and an optional email, then hands it to getToken. getToken checks consent and connectivity
 * before sending the request asynchronously. On any response it stores the user through
 * updateUser, saves the credentials and pushes the tokens into LavaToken. acquireToken returns a
 * cached unexpired token or makes a blocking request, and refreshToken re-sends the saved identity
 * with a retrying callback.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.LavaUser
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.internal.ApiModels.UserTokenRequest
import com.melrarex.lavasdk.internal.ApiModels.UserTokenResponse
import com.melrarex.lavasdk.internal.core.ExecutionContext
import com.melrarex.lavasdk.internal.core.LavaToken
import com.melrarex.lavasdk.internal.core.ServerLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object AuthManager {

    /**
     * The request reuses the email saved at the last login; an empty saved email becomes null,
     * which yields an anonymous request.
     */
    private val existingTokenRequest: UserTokenRequest
        get() {
            val email = SPManager.instance?.userCredentials?.email
            return getTokenRequest(if (email.isNullOrEmpty()) null else email)
        }

    private fun getToken(tkRequest: UserTokenRequest, listener: ResultListener?) {
        // An anonymous request needs only StrictlyNecessary consent, while a request carrying a
        // non-empty email also needs Functional.
        val requiredConsent = mutableSetOf<LavaPIConsentFlag>(LavaPIConsentFlag.StrictlyNecessary)
        if (!tkRequest.email.isNullOrEmpty()) {
            requiredConsent += LavaPIConsentFlag.Functional
        }
        Wrapper.execWithCatch(requiredConsent, true, { logCtx ->
            if (!logCtx.hasRequiredConsentFlags()) {
                logCtx.setError(logCtx.consentErrorMessage())
                logCtx.complete()
                listener?.onResult(false, logCtx.consentErrorMessage())
                return@execWithCatch
            }
            if (!NetworkUtils.isConnected()) {
                listener?.onResult(false, "The Internet connection appears to be offline.")
                logCtx.complete()
                return@execWithCatch
            }
            // Preferences are read before enqueueing so that the callback writes to the same
            // instance.
            val prefsManager = SPManager.instance
            val client = ApiV2.getAppKeyAuthClient()
            client.getToken(tkRequest).enqueue(object : Callback<UserTokenResponse> {
                override fun onFailure(call: Call<UserTokenResponse>, t: Throwable) {
                    logCtx.e("getToken failed", t)
                    listener?.onResult(false, t.message ?: "failure")
                }

                override fun onResponse(
                    call: Call<UserTokenResponse>,
                    response: Response<UserTokenResponse>
                ) {
                    logCtx.addValue("email", tkRequest.email)
                    // This runs whatever the status, so an unsuccessful response clears the stored
                    // user.
                    updateUser(tkRequest.email, response)
                    prefsManager?.let {
                        // Credentials are saved for any HTTP response, not only for success; an
                        // empty email clears them.
                        it.userCredentials = if (tkRequest.email.isNullOrEmpty()) null else UserCredentials(
                            tkRequest.email
                        )
                        val user = it.user
                        // The tokens pushed here are the ones of the user that updateUser has just
                        // stored from this response.
                        LavaToken.userToken = user?.token
                        LavaToken.secureUserToken = it.secureMemberToken

                        // Get the server log level to use if there is one and the
                        // consent flags in effect include PerformanceAndLogging.
                        LavaToken.getServerLogLevel()?.let { logLevel ->
                            if (it.activePIConsentFlags.contains(LavaPIConsentFlag.PerformanceAndLogging)) {
                                ServerLogger.configLogLevel = logLevel
                            }
                        }
                    }

                    // The name user here resolves to the object's user property, because the local
                    // user exists only inside the let block. After a failed response it is null,
                    // so a null userId is passed.
                    logCtx.d("Debug Console URL: " + ApiV2.getDebugConsoleUrl(user?.userId))

                    // The listener's result follows HTTP success, so a 401 reply reports false
                    // together with the status message.
                    listener?.onResult(response.isSuccessful, response.message())
                }
            })
        })
    }

    private fun getTokenRequest(username: String?): UserTokenRequest {
        val requestConsent = setOf<LavaPIConsentFlag>(LavaPIConsentFlag.StrictlyNecessary)
        // Device info is gathered under StrictlyNecessary consent only, matching the minimum
        // consent getToken requires.
        val deviceData = Wrapper.retVal(requestConsent, false, { DeviceManager.getDeviceInfo() })
        return UserTokenRequest(appInstallID, deviceData, username)
    }

    private fun updateUser(email: String?, response: Response<UserTokenResponse>) {
        // A successful response with a null body is treated like a failure and clears the user.
        val tokenInfo = if (response.isSuccessful) response.body()?.toUserToken() else null
        if (tokenInfo != null) {
            SPManager.instance?.user = AuthedUser(
                tokenInfo.token,
                tokenInfo.expires_at,
                tokenInfo.user_id,
                email ?: ""
            )
            // Device info is sent only after a token has been stored.
            DeviceManager.sendDeviceInfo()
        } else {
            SPManager.instance?.user = null
        }
    }

    /**
     * Without preferences this is the empty string, which is then sent as the install ID.
     */
    val appInstallID: String
        get() = SPManager.instance?.appInstallID ?: ""

    val user: AuthedUser?
        get() = SPManager.instance?.user

    val lavaUser: LavaUser?
        get() {
            return user?.toLavaUser()
        }

    fun login(username: String?, listener: ResultListener?) {
        getToken(getTokenRequest(username), listener)
    }

    @Synchronized
    fun acquireToken(): String? {
        val authUser = user
        authUser?.unexpiredToken?.let { return it }

        return Wrapper.retVal(setOf<LavaPIConsentFlag>(LavaPIConsentFlag.StrictlyNecessary), false, {
            val client = ApiV2.getAppKeyAuthClient()
            val response = client.getToken(existingTokenRequest).execute()
            if (response.isSuccessful) {
                // The email comes from the user captured before the call. An unsuccessful response
                // returns null without touching the stored user.
                updateUser(authUser?.email, response)
                return@retVal user?.unexpiredToken
            }
            return@retVal null
        })
    }

    internal fun refreshToken(listener: RefreshTokenListener, logCtx: ExecutionContext) {
        // The request is captured so that the success path saves credentials for the same email.
        val tkRequest = existingTokenRequest
        val call = ApiV2.getAppKeyAuthClient().getToken(existingTokenRequest)
        // Responses that are not successful are handed to RetryCallback, together with the call,
        // the count 3 and the context.
        call.enqueue(object : RetryCallback<UserTokenResponse>(call, 3, logCtx) {
            override fun onFailure(call: Call<UserTokenResponse>, t: Throwable) {
                logCtx.e("refreshToken failure", t)
                super.onFailure(call, t)
            }

            override fun onResponse(
                call: Call<UserTokenResponse>,
                response: Response<UserTokenResponse>
            ) {
                if (response.isSuccessful) {
                    val prefs = SPManager.instance
                    if (prefs != null) {
                        // On success the credentials are saved before updateUser and before the
                        // listener is told true.
                        prefs.userCredentials = if (tkRequest.email.isNullOrEmpty()) null else UserCredentials(
                            tkRequest.email
                        )
                    }
                    updateUser(tkRequest.email, response)
                    listener.onFinishRefresh(true)
                } else {
                    super.onResponse(call, response)
                }
            }

            // Only 401 or 402 answers true here.
            override fun shouldRetry(response: Response<UserTokenResponse>): Boolean {
                return response.isUnauthorized()
            }
        })
    }

    internal data class LavaServerLogging(
        val enableLogging: String?
    )
}
