/*
 * Declares the full public surface of the SDK behind Lava.instance, covering both the SdkNoop
 * placeholder and whatever Sdk.init returns. It spans push notifications, deep links, secure
 * member tokens, the inbox, event tracking, the user and profile, consent flags, styling and debug
 * data. Many calls report their outcome through a listener argument, several of them nullable,
 * rather than through a return value.
 */
package com.melrarex.lavasdk

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.melrarex.lavasdk.internal.Style
import com.melrarex.lavasdk.internal.inbox.InboxStyle
import kotlin.DeprecationLevel

interface LavaApi {

    fun start()

    /**
     * Takes the same data map as handleNotification, so a caller can test a push payload before
     * handing it on.
     */
    fun canHandlePushNotification(data: Map<String, String>): Boolean

    /**
     * The three handleNotification overloads share the context, target Activity class and payload.
     * This one also takes the optional ResultListener and result Bundle, and the shorter ones drop
     * these in turn.
     */
    fun <T : Activity> handleNotification(
        context: Context,
        activity: Class<T>,
        data: Map<String, String>,
        callback: ResultListener?,
        result: Bundle?
    ): Boolean

    fun <T : Activity> handleNotification(
        context: Context,
        activity: Class<T>,
        data: Map<String, String>,
        callback: ResultListener?
    ): Boolean

    fun <T : Activity> handleNotification(
        context: Context,
        activity: Class<T>,
        data: Map<String, String>
    ): Boolean

    fun setNotificationToken(token: String?)

    fun canHandleDeepLink(link: String): Boolean

    fun handleDeepLink(context: Context, link: String): Boolean

    fun registerDeepLinkReceiver(receiver: Class<*>?)

    /**
     * Has the same parameters as handleDeepLink, which replaces it; calls to it still compile,
     * with a warning.
     */
    @Deprecated("Use the new handleDeepLink()", level = DeprecationLevel.WARNING)
    fun handlePassLink(context: Context, link: String): Boolean

    fun setSecureMemberToken(token: String?)

    /**
     * Pair this with unsubscribeSecureMemberTokenExpiry, passing the same listener instance to
     * remove it.
     */
    fun subscribeSecureMemberTokenExpiry(listener: SecureMemberTokenExpiryListener)

    fun unsubscribeSecureMemberTokenExpiry(listener: SecureMemberTokenExpiryListener)

    fun showInboxMessages(context: Context)

    fun showInboxMessages(context: Context, listener: InboxMessageListener)

    /**
     * Because style defaults to null, these two overloads also accept Kotlin calls that give no
     * style argument.
     */
    fun showInboxMessages(context: Context, style: InboxStyle? = null)

    fun showInboxMessages(context: Context, listener: InboxMessageListener, style: InboxStyle? = null)

    fun <T : Activity> showInboxMessage(context: Context, activity: Class<T>, inboxMessage: InboxMessage)

    fun deleteInboxMessages(ids: List<String>, listener: ResultListener?)

    fun markInboxMessages(ids: List<String>, mark: Boolean, listener: ResultListener?)

    fun getInboxMessages(listener: InboxListener?)

    fun showInAppPass(context: Context, passId: String? = null)

    fun track(mavtTrack: Track)

    fun getUser(): LavaUser?

    fun setEmail(email: String?, listener: ResultListener?)

    fun getProfile(listener: ProfileListener?)

    fun updateProfile(profile: UserProfile, listener: ProfileListener?)

    /**
     * These two mirror the customConsentFlags and consentFlags inputs of Lava.init, so consent can
     * be set outside init.
     */
    fun setCustomPIConsentFlags(flags: Set<String>, consentListener: ConsentListener?)

    fun setPIConsentFlags(flags: Set<LavaPIConsentFlag>, consentListener: ConsentListener?)

    fun setCustomStyle(style: Style)

    fun fetchDebugData(listener: DebugDataListener)
}
