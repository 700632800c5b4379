/*
 * Implements every LavaApi call as a no-op: each method that returns Boolean answers false,
 * getUser answers null, and every other method returns at once without using its arguments. No
 * state is held and no listener passed in is ever called, so a caller waiting on a callback gets
 * neither a result nor an error. As a singleton object, one shared instance can be handed out
 * wherever a LavaApi is expected.
 */
package com.melrarex.lavasdk.internal

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.melrarex.lavasdk.ConsentListener
import com.melrarex.lavasdk.DebugDataListener
import com.melrarex.lavasdk.InboxListener
import com.melrarex.lavasdk.InboxMessage
import com.melrarex.lavasdk.InboxMessageListener
import com.melrarex.lavasdk.LavaApi
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.LavaUser
import com.melrarex.lavasdk.ProfileListener
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.SecureMemberTokenExpiryListener
import com.melrarex.lavasdk.Track
import com.melrarex.lavasdk.UserProfile
import com.melrarex.lavasdk.internal.inbox.InboxStyle

object SdkNoop : LavaApi {

    override fun canHandleDeepLink(deepLinkUrl: String): Boolean = false

    override fun canHandlePushNotification(pushNotificationData: Map<String, String>): Boolean = false

    /**
     * Neither the ids nor the listener are used, so the caller gets no ResultListener callback,
     * even for an empty list.
     */
    override fun deleteInboxMessages(messageIds: List<String>, listener: ResultListener?) {}

    override fun fetchDebugData(listener: DebugDataListener) {}

    override fun getInboxMessages(listener: InboxListener?) {}

    override fun getProfile(listener: ProfileListener?) {}

    /**
     * Returns null rather than a placeholder user, so callers must handle the no-user case.
     */
    override fun getUser(): LavaUser? = null

    override fun handleDeepLink(ctx: Context, deepLinkData: String): Boolean = false

    /**
     * This overload and the two below all return false without starting hostActivity, reading data
     * or calling the listener; the Bundle is ignored too.
     */
    override fun <T : Activity> handleNotification(ctx: Context, hostActivity: Class<T>, data: Map<String, String>): Boolean = false

    override fun <T : Activity> handleNotification(ctx: Context, hostActivity: Class<T>, data: Map<String, String>, listener: ResultListener?): Boolean = false

    override fun <T : Activity> handleNotification(ctx: Context, hostActivity: Class<T>, data: Map<String, String>, listener: ResultListener?, bundle: Bundle?): Boolean = false

    override fun handlePassLink(ctx: Context, deepLinkData: String): Boolean = false

    override fun markInboxMessages(messageIds: List<String>, isRead: Boolean, listener: ResultListener?) {}

    override fun registerDeepLinkReceiver(c: Class<*>?) {}

    override fun setCustomPIConsentFlags(customPIConsentFlags: Set<String>, listener: ConsentListener?) {}

    /**
     * The given Style is dropped, and the inbox calls here show nothing, so it is never applied.
     */
    override fun setCustomStyle(customStyle: Style) {}

    override fun setEmail(s: String?, listener: ResultListener?) {}

    override fun setNotificationToken(s: String?) {}

    override fun setPIConsentFlags(piConsentFlags: Set<LavaPIConsentFlag>, listener: ConsentListener?) {}

    override fun setSecureMemberToken(s: String?) {}

    override fun showInAppPass(ctx: Context, passId: String?) {}

    override fun <T : Activity> showInboxMessage(context: Context, hostActivityClass: Class<T>, message: InboxMessage) {}

    override fun showInboxMessages(context: Context) {}

    override fun showInboxMessages(context: Context, listener: InboxMessageListener) {}

    override fun showInboxMessages(context: Context, listener: InboxMessageListener, style: InboxStyle?) {}

    override fun showInboxMessages(context: Context, style: InboxStyle?) {}

    override fun start() {}

    /**
     * No listener list is kept, so subscribing and unsubscribing have no effect and expiry
     * callbacks never arrive.
     */
    override fun subscribeSecureMemberTokenExpiry(listener: SecureMemberTokenExpiryListener) {}

    override fun track(t: Track) {}

    override fun unsubscribeSecureMemberTokenExpiry(listener: SecureMemberTokenExpiryListener) {}

    override fun updateProfile(profile: UserProfile, listener: ProfileListener?) {}
}
