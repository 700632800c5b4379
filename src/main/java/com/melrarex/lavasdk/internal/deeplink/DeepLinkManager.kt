/*
 * Recognizes and dispatches Lava deep links. Each check runs inside Wrapper.retVal with strictly
 * necessary consent and falls back to false when the wrapper yields null. canHandleDeepLink only
 * inspects the URL, while handleDeepLink sends pass links to InAppPassManager and trigger links to
 * a performance-and-logging track event.
 */
package com.melrarex.lavasdk.internal.deeplink

import android.content.Context
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.Track
import com.melrarex.lavasdk.internal.StringUtils
import com.melrarex.lavasdk.internal.TrackEventManager
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.inapppass.InAppPassManager

class DeepLinkManager {

    companion object {
        private const val DEEP_LINK_PASS = "lava/inapp/pass"
        private const val DEEP_LINK_TRIGGER = "lava/trigger/"

        val instance = DeepLinkManager()
    }

    fun canHandleDeepLink(deepLinkUrl: String?): Boolean {
        return Wrapper.retVal(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            it.addValue("deepLinkUrl", deepLinkUrl)
            val urlToProc = deepLinkUrl?.trim() ?: ""
            // A trimmed URL must be non-empty and carry a protocol, as judged by
            // StringUtils.hasAnyProtocol, before its path is matched.
            if (urlToProc.isEmpty() || !StringUtils.hasAnyProtocol(urlToProc)){
                return@retVal false
            }
            if (urlToProc.contains(DEEP_LINK_PASS) || urlToProc.contains(DEEP_LINK_TRIGGER)){
                return@retVal true
            }
            return@retVal false
        }) ?: false
    }

    fun handleDeepLink(context: Context?, data: String?): Boolean {
        return Wrapper.retVal(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            it.addValue("data", data)
            if (data.isNullOrEmpty()) {
                it.e("Empty deep link")
                return@retVal false
            }
            // Pass links are tested first, so a string containing both markers goes to the pass
            // handler; unlike canHandleDeepLink, this method does no protocol check or trimming.
            if (data.contains(DEEP_LINK_PASS)){
                return@retVal InAppPassManager.instance.handlePassLink(context, data)
            } else if (data.contains(DEEP_LINK_TRIGGER)) {
                val action = data.substringAfter(DEEP_LINK_TRIGGER, "")
                if (action.isEmpty()) {
                    it.e("Empty action")
                    return@retVal false
                }
                val track = Track(action, "deeplink")
                TrackEventManager.trackPerformanceAndLogging(track)
                return@retVal true
            } else {
                return@retVal false
            }
        }) ?: false
    }
}
