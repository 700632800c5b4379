/*
 * Three Retrofit clients differ only in the headers their interceptors add: the app key alone, the
 * app key with the user token, or the app key with secure member token headers. Most public calls
 * pick the secure-token client when enforceSecureMemberToken is set, and the user-token client
 * otherwise. Every call goes through send, which adapts Retrofit's callback to the caller's
 * listener and passes the ExecutionContext along for logging.
 */
package com.melrarex.lavasdk.internal

import android.os.Handler
import android.os.Looper
import com.melrarex.lavasdk.R
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.internal.core.ExecutionContext
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The Lava REST clients and their callback forms. The base URL is the SDK's own setting
 * (string lava_base_url). Calls made with the user token are sent again once after a refreshed
 * token when the server answers 401 or 402.
 */
internal object ApiV2 {

    /**
     * Read on each access; empty when SPManager has no instance or context. Each lazy client reads
     * it once, when first built, so a later change does not reach a client that already exists.
     */
    val baseUrl: String
        get() = SPManager.instance?.appContext?.getString(R.string.lava_base_url) ?: ""

    /**
     * Appends the path to baseUrl: userId 42 gives baseUrl then debug-console/users/42. A null
     * userId leaves the path ending at users/.
     */
    fun getDebugConsoleUrl(userId: String?): String = "${baseUrl}debug-console/users/${userId ?: ""}"

    /**
     * Bound to the main looper, so anything posted to it runs on the main thread, whichever thread
     * posts.
     */
    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * Builds a new OkHttpClient per client, adding the interceptors in the given order, which is
     * the order they run on each request. Scalars is added before Gson, so plain-string types use
     * scalars and everything else uses the shared Gson.
     */
    private fun retrofit(vararg interceptors: okhttp3.Interceptor): Retrofit {
        val client = OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // Answers reach the callers on the main thread, as Retrofit does on a device.
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
            .build()
    }

    /** App key only: token, notification metadata and in-app pass. */
    fun getAppKeyAuthClient(): ApiV2AppKeyAuth = appKeyAuth

    /**
     * Built on first use and then reused for every call.
     */
    private val appKeyAuth by lazy { retrofit(AppKeyHeader()).create(ApiV2AppKeyAuth::class.java) }

    /** App key and the user token, which is fetched first when missing or expired. */
    private fun getClient(): ApiV2Interface = userTokenApi

    /**
     * The app key header goes on before the user-token header.
     */
    private val userTokenApi by lazy { retrofit(AppKeyHeader(), Middleware.TokenHeader()).create(ApiV2Interface::class.java) }

    private fun getSecureTokenClient(): ApiV2SecureToken = secureTokenApi

    /**
     * Used in place of the user-token client whenever enforceSecureMemberToken is true.
     */
    private val secureTokenApi by lazy {
        retrofit(AppKeyHeader(), Middleware.SecureMemberTokenHeaders()).create(ApiV2SecureToken::class.java)
    }

    /**
     * Read anew for every call, so a change in SPManager switches clients on the next request;
     * false when no instance exists.
     */
    private val enforceSecureMemberToken: Boolean
        get() = SPManager.instance?.enforceSecureMemberToken == true

    /**
     * Rebuilds each request with the app key header from Middleware and sends it on otherwise
     * unchanged.
     */
    private class AppKeyHeader : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            val builder = chain.request().newBuilder()
            Middleware.addAppKeyHeader(builder)
            return chain.proceed(builder.build())
        }
    }

    /**
     * Hands the answer to [done] as (ok, message, body). On 401 or 402 the user token is
     * refreshed and the call is sent once more.
     */
    private fun <T> send(
        call: Call<T>,
        logCtx: ExecutionContext,
        done: (Boolean, String, T?) -> Unit,
        refreshed: Boolean = false
    ) {
        // enqueue runs the call asynchronously, and the callbacks arrive through the main-thread
        // executor.
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // In secure-token mode an unauthorized answer only notifies the expiry
                // subscribers: no refresh or retry follows, and the failed answer still reaches
                // done.
                if (response.isUnauthorized() && enforceSecureMemberToken) Sdk.secureMemberTokenExpired()
                // Only a first attempt in user-token mode retries. The retry passes refreshed =
                // true, so a second refusal reaches done instead of looping.
                if (response.isUnauthorized() && !refreshed && !enforceSecureMemberToken) {
                    // The stored user is cleared before the refresh starts.
                    SPManager.instance?.user = null
                    AuthManager.refreshToken(object : RefreshTokenListener {
                        override fun onFinishRefresh(isRefreshed: Boolean) {
                            // A Retrofit call runs only once, so a clone is sent, whatever
                            // isRefreshed says.
                            send(call.clone(), logCtx, done, true)
                        }
                    }, logCtx)
                    // done is not called on this path; it runs once, from the retried send.
                    return
                }
                // Non-2xx answers also land here, with ok false and, in Retrofit, a null body. An
                // empty status message becomes, for example, HTTP 500.
                done(response.isSuccessful, response.message().ifEmpty { "HTTP ${response.code()}" }, response.body())
            }

            // Network or conversion failures are logged with the request URL, never retried, and
            // handed on with a null body.
            override fun onFailure(call: Call<T>, t: Throwable) {
                logCtx.e("${call.request().url} failed", t)
                done(false, t.message ?: "failure", null)
            }
        })
    }

    /**
     * Adapts a ResultListener to send's callback shape by dropping the body.
     */
    private fun result(listener: ResultListener): (Boolean, String, Any?) -> Unit =
        { ok, message, _ -> listener.onResult(ok, message) }

    /**
     * Always uses the user-token client, even in secure-token mode.
     */
    fun postDevice(info: ApiModels.DeviceInfo, done: (Boolean, String) -> Unit, logCtx: ExecutionContext) =
        send(getClient().postDevice(info), logCtx, { ok, message, _ -> done(ok, message) })

    /** A server log upload is not logged in turn, so it completes no context. */
    fun postTrackEvent(event: ApiModels.TrackEvent, logCtx: ExecutionContext) =
        send(getClient().postTrackEvents(ApiModels.TrackEvents(listOf(event))), logCtx, { ok, message, _ ->
            if (!Wrapper.ServerTrack(event)) {
                // When Wrapper.ServerTrack(event) is false, a failure's message is set as the
                // context's error, and the context is completed either way.
                if (!ok) logCtx.setError(message)
                logCtx.complete()
            }
        })

    /**
     * The listener gets the body's messages, or null when the call failed or the body is absent.
     */
    fun getMessages(listener: MessageResponseListener, logCtx: ExecutionContext) {
        val call = if (enforceSecureMemberToken) getSecureTokenClient().getMessages() else getClient().getMessages()
        send(call, logCtx, { ok, message, body -> listener.onMessageResponse(ok, message, body?.messages, logCtx) })
    }

    fun postMessagesRead(update: ApiModels.MessageReadUpdate, listener: ResultListener, logCtx: ExecutionContext) {
        val call = if (enforceSecureMemberToken) getSecureTokenClient().postMessagesRead(update) else getClient().postMessagesRead(update)
        send(call, logCtx, result(listener))
    }

    fun batchDeleteMessages(ids: ApiModels.MessageIds, listener: ResultListener, logCtx: ExecutionContext) {
        val call = if (enforceSecureMemberToken) getSecureTokenClient().batchDeleteMessages(ids) else getClient().batchDeleteMessages(ids)
        send(call, logCtx, result(listener))
    }

    fun getUserProfile(listener: ProfileRawListener, logCtx: ExecutionContext) {
        val call = if (enforceSecureMemberToken) getSecureTokenClient().getUserProfile() else getClient().getUserProfile()
        send(call, logCtx, { ok, message, body -> listener.onProfile(ok, message, body, logCtx) })
    }

    fun postUserProfile(profile: ApiModels.UserProfileRaw, listener: ResultListener, logCtx: ExecutionContext) {
        val call = if (enforceSecureMemberToken) getSecureTokenClient().postUserProfile(profile) else getClient().postUserProfile(profile)
        send(call, logCtx, result(listener))
    }

    /**
     * Always goes through the app-key client and drops the status message; the listener sees only
     * ok and the body.
     */
    fun getNotificationMetadata(id: String, listener: NotificationMetadataListener, logCtx: ExecutionContext) =
        send(getAppKeyAuthClient().getNotificationMetadata(id), logCtx, { ok, _, body -> listener.onMetadata(ok, body, logCtx) })

    fun getInAppPass(userId: String, listener: InAppPassListener, logCtx: ExecutionContext) {
        // In user-token mode this uses the app-key client, not the user-token one, so no user
        // token is fetched first.
        val call = if (enforceSecureMemberToken) getSecureTokenClient().getInAppPass(userId) else getAppKeyAuthClient().getInAppPass(userId)
        send(call, logCtx, { ok, message, body -> listener.onInAppPassFetched(ok, message, body, logCtx) })
    }
}
