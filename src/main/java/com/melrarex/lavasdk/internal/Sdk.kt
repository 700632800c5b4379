/*
 * Implements LavaApi by forwarding each call to a manager object, and holds no state of its own.
 * init checks the app key, sets logging, stores parameters, restores tokens and applies consent,
 * then returns a new instance. The companion keeps weakly held secure-token expiry subscribers,
 * which ApiV2 notifies through secureMemberTokenExpired.
 */
package com.melrarex.lavasdk.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.melrarex.lavasdk.ConsentListener
import com.melrarex.lavasdk.DebugDataListener
import com.melrarex.lavasdk.InboxListener
import com.melrarex.lavasdk.InboxMessage
import com.melrarex.lavasdk.InboxMessageListener
import com.melrarex.lavasdk.LavaApi
import com.melrarex.lavasdk.LavaLogLevel
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.LavaUser
import com.melrarex.lavasdk.ProfileListener
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.SecureMemberTokenExpiryListener
import com.melrarex.lavasdk.Track
import com.melrarex.lavasdk.UserProfile
import com.melrarex.lavasdk.internal.core.CLog
import com.melrarex.lavasdk.internal.core.LavaToken
import com.melrarex.lavasdk.internal.core.ServerLogger
import com.melrarex.lavasdk.internal.deeplink.DeepLinkManager
import com.melrarex.lavasdk.internal.inapppass.InAppPassManager
import com.melrarex.lavasdk.internal.inbox.InboxStyle
import com.melrarex.lavasdk.internal.notification.NotificationInAppManager
import java.lang.ref.WeakReference

/**
 * The live SDK behind Lava.instance: each call hands on to its manager.
 */
internal class Sdk private constructor() : LavaApi {

    companion object {
        /**
         * Held weakly, so subscribing never keeps a listener alive, and a listener collected
         * elsewhere stops being called. Every access locks on the list itself.
         */
        private val expiryListeners = mutableListOf<WeakReference<SecureMemberTokenExpiryListener>>()

        /**
         * Returns null, with nothing configured, when appKey is empty. Otherwise each call returns
         * a new Sdk, and every instance forwards to the same managers and stored settings.
         */
        fun init(
            application: Application,
            appKey: String,
            clientId: String,
            smallIcon: String,
            logLevel: LavaLogLevel,
            logServerRequestsLevel: LavaLogLevel?,
            consentFlags: Set<LavaPIConsentFlag>,
            consentListener: ConsentListener?
        ): LavaApi? {
            if (appKey.isEmpty()) {
                CLog.e("Lava init needs an app key")
                return null
            }
            // Log levels are set before the other steps. A null logServerRequestsLevel leaves
            // ServerLogger's level as it was.
            CLog.logLevel = logLevel
            logServerRequestsLevel?.let { ServerLogger.configLogLevel = it }
            val prefs = SPManager.getInstance(application)
            // Params are stored first, and the enforcement flag is then read back from them; with
            // no stored params the flag becomes false.
            prefs.sdkParams = LavaParams(appKey, clientId, smallIcon)
            prefs.enforceSecureMemberToken = prefs.sdkParams?.enforceSecureMemberToken ?: false
            // Restores the in-memory tokens from storage, so requests made after a restart carry
            // them; either may be null.
            LavaToken.userToken = prefs.user?.token
            LavaToken.secureUserToken = prefs.secureMemberToken
            // Consent is applied last, and its outcome reaches consentListener, not the return
            // value.
            ConsentManager.setPIConsentFlags(consentFlags, consentListener)
            return Sdk()
        }

        /** Told by the REST layer when the server refuses the secure member token. */
        fun secureMemberTokenExpired() {
            // Copies the live listeners under the lock and calls them outside it, so a callback
            // that subscribes or unsubscribes does not change the list while it is walked. Cleared
            // references are skipped.
            synchronized(expiryListeners) { expiryListeners.mapNotNull { it.get() } }
                .forEach { it.onSecureMemberTokenExpired() }
        }
    }

    /**
     * Looked up on each use rather than kept in a field.
     */
    private val notifications get() = NotificationInAppManager.getInstance()

    override fun start() {
        // Logs in only when no user is held, with the stored email, which may be null, and with no
        // listener.
        if (AuthManager.user == null) AuthManager.login(SPManager.instance?.userCredentials?.email, null)
    }

    override fun canHandlePushNotification(data: Map<String, String>) = notifications.isLavaNotification(data)

    /**
     * The three overloads differ only in which optional arguments they pass on.
     */
    override fun <T : Activity> handleNotification(
        context: Context, activity: Class<T>, data: Map<String, String>, callback: ResultListener?, result: Bundle?
    ) = notifications.handleNotification(context, activity, data, callback, result)

    override fun <T : Activity> handleNotification(
        context: Context, activity: Class<T>, data: Map<String, String>, callback: ResultListener?
    ) = notifications.handleNotification(context, activity, data, callback)

    override fun <T : Activity> handleNotification(context: Context, activity: Class<T>, data: Map<String, String>) =
        notifications.handleNotification(context, activity, data)

    override fun setNotificationToken(token: String?) = DeviceManager.setNotificationToken(token)

    override fun canHandleDeepLink(link: String) = DeepLinkManager.instance.canHandleDeepLink(link)

    override fun handleDeepLink(context: Context, link: String) = DeepLinkManager.instance.handleDeepLink(context, link)

    override fun registerDeepLinkReceiver(receiver: Class<*>?) {
        notifications.deepLinkReceiverClass = receiver
    }

    @Deprecated("Use the new handleDeepLink()")
    override fun handlePassLink(context: Context, link: String) = InAppPassManager.instance.handlePassLink(context, link)

    /**
     * Written both to storage and to LavaToken: init reads storage on the next start, and the
     * running process uses LavaToken.
     */
    override fun setSecureMemberToken(token: String?) {
        SPManager.instance?.setSecureMemberToken(token)
        LavaToken.secureUserToken = token
    }

    /**
     * Adding the same listener twice stores two entries, so it is then notified twice.
     */
    override fun subscribeSecureMemberTokenExpiry(listener: SecureMemberTokenExpiryListener) {
        synchronized(expiryListeners) { expiryListeners.add(WeakReference(listener)) }
    }

    override fun unsubscribeSecureMemberTokenExpiry(listener: SecureMemberTokenExpiryListener) {
        // Removes every entry that UnsubscribeListenerMatcher accepts for this listener.
        synchronized(expiryListeners) { expiryListeners.removeAll(UnsubscribeListenerMatcher(listener)) }
    }

    override fun showInboxMessages(context: Context) = InboxManager.showInboxMessages(context)

    override fun showInboxMessages(context: Context, listener: InboxMessageListener) =
        InboxManager.showInboxMessages(context, listener)

    /**
     * style is passed by name, so the listener keeps InboxManager's default.
     */
    override fun showInboxMessages(context: Context, style: InboxStyle?) =
        InboxManager.showInboxMessages(context, style = style)

    override fun showInboxMessages(context: Context, listener: InboxMessageListener, style: InboxStyle?) =
        InboxManager.showInboxMessages(context, listener, style)

    override fun <T : Activity> showInboxMessage(context: Context, activity: Class<T>, inboxMessage: InboxMessage) =
        InboxManager.showInboxMessage(context, activity, inboxMessage)

    override fun deleteInboxMessages(ids: List<String>, listener: ResultListener?) =
        InboxManager.deleteMessages(ids, listener)

    override fun markInboxMessages(ids: List<String>, mark: Boolean, listener: ResultListener?) =
        InboxManager.changeMessagesState(ids, mark, listener)

    /**
     * A null listener means no fetch is made, since there is nowhere to deliver the result.
     */
    override fun getInboxMessages(listener: InboxListener?) {
        listener?.let { InboxManager.getMessages(it) }
    }

    override fun showInAppPass(context: Context, passId: String?) {
        InAppPassManager.instance.showInAppPass(context, passId)
    }

    /**
     * Every public track goes through the functional tracking path.
     */
    override fun track(mavtTrack: Track) = TrackEventManager.trackFunctional(mavtTrack)

    override fun getUser(): LavaUser? = AuthManager.lavaUser

    /**
     * Logs in with the given email, the same call start makes.
     */
    override fun setEmail(email: String?, listener: ResultListener?) = AuthManager.login(email, listener)

    /**
     * As with inbox messages, a null listener skips the request.
     */
    override fun getProfile(listener: ProfileListener?) {
        listener?.let { ProfileManager.getProfileData(it) }
    }

    override fun updateProfile(profile: UserProfile, listener: ProfileListener?) =
        ProfileManager.updateProfile(profile, listener)

    override fun setCustomPIConsentFlags(flags: Set<String>, consentListener: ConsentListener?) =
        ConsentManager.setCustomPIConsentFlags(flags, consentListener)

    override fun setPIConsentFlags(flags: Set<LavaPIConsentFlag>, consentListener: ConsentListener?) =
        ConsentManager.setPIConsentFlags(flags, consentListener)

    /**
     * Stored on the notification manager, which reads it for in-app notifications.
     */
    override fun setCustomStyle(style: Style) {
        notifications.style = style
    }

    override fun fetchDebugData(listener: DebugDataListener) = DebugInfo.fetchDebugInfo(listener)
}
