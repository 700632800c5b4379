/*
 * Starts InAppPassActivity with the raw link or id as an intent extra, plus the member token when
 * one is stored. The activity then calls loadPass, which reads the same DATA_KEY extra back, works
 * out a pass id and asks ApiV2 for the pass. loadPass runs through Wrapper.exec in ASYNC mode, so
 * each path either calls logCtx.complete() itself or passes logCtx on to the request.
 */
package com.melrarex.lavasdk.internal.inapppass

import android.content.Context
import android.content.Intent
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.internal.ApiV2
import com.melrarex.lavasdk.internal.AuthManager
import com.melrarex.lavasdk.internal.NetworkUtils
import com.melrarex.lavasdk.internal.SPManager
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ExecutionMode

/**
 * Opens the in-app pass screen and fetches the pass page for it.
 */
internal class InAppPassManager private constructor() {

    companion object {
        private const val DEEP_LINK_PASS = "lava/inapp/pass"
        const val DATA_KEY = "DATA_KEY"
        const val TOKEN_KEY = "TOKEN_KEY"

        val instance = InAppPassManager()
    }

    /** A pass link (…/lava/inapp/pass[/id]) opens the pass screen. */
    fun handlePassLink(context: Context?, url: String): Boolean = showInAppPass(context, url)

    fun showInAppPass(context: Context?, data: String?): Boolean {
        // Without a context nothing can be started, so the caller gets false.
        if (context == null) return false
        val intent = Intent(context, InAppPassActivity::class.java)
            .putExtra(DATA_KEY, data)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        SPManager.instance?.secureMemberToken?.let { intent.putExtra(TOKEN_KEY, it) }
        context.startActivity(intent)
        return true
    }

    /**
     * The pass id is the link's last path part or the id given to showInAppPass; without one the
     * current user's pass is fetched.
     */
    internal fun passId(data: String?): String? {
        // Example: "…/lava/inapp/pass/abc?x=1" gives "/abc?x=1", then "/abc", then "abc"; a bare
        // "…/lava/inapp/pass" leaves "", which falls back to the user id.
        val id = if (data?.contains(DEEP_LINK_PASS) == true) {
            data.substringAfter(DEEP_LINK_PASS).substringBefore('?').trim('/')
        } else {
            data?.trim()
        }
        // Empty ids become null here and for the user, so the result is null only when neither
        // exists.
        return if (id.isNullOrEmpty()) AuthManager.user?.userId?.ifEmpty { null } else id
    }

    fun loadPass(activity: InAppPassActivity) {
        Wrapper.exec(setOf(LavaPIConsentFlag.StrictlyNecessary), false, { logCtx ->
            if (!NetworkUtils.isConnected()) {
                logCtx.setError("offline")
                logCtx.complete()
                activity.runOnUiThread { activity.showRetryAlert() }
                return@exec
            }
            val id = passId(activity.intent?.getStringExtra(DATA_KEY))
            if (id == null) {
                logCtx.setError("No pass id and no user")
                activity.onInAppPassFetched(false, "No pass id", null, logCtx)
                logCtx.complete()
                return@exec
            }
            // This path does not complete the run; logCtx goes on to the request.
            ApiV2.getInAppPass(id, activity, logCtx)
        }, executionMode = ExecutionMode.ASYNC)
    }
}
