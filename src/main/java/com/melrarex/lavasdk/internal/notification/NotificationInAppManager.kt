/*
 * Turns an incoming push payload into either an immediate activity launch or a posted local
 * notification. handleNotification checks consent and the payload keys inside an async Wrapper
 * context, copies the "message" JSON into a Bundle and hands it to processGcmForLavaApp. That
 * method parses the JSON into NotificationMetaDataInfo and picks the overlay activity or a
 * deep-link intent. If the process is in the foreground, it starts that intent at once; otherwise
 * it wraps it in a task-stack PendingIntent and posts it through pushLocalNotification. The
 * singleton's style and deepLinkReceiverClass are shared by every caller.
 */
package com.melrarex.lavasdk.internal.notification

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.R
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.internal.Style
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ErrorMode
import com.melrarex.lavasdk.internal.core.ExecutionContext
import com.melrarex.lavasdk.internal.core.ExecutionMode
import java.util.Calendar
import java.util.Random
import kotlin.math.abs

internal class NotificationInAppManager {

    companion object {
        /**
         * Shared instance handed out by getInstance; the class constructor itself stays callable
         * within the module.
         */
        private val instance: com.melrarex.lavasdk.internal.notification.NotificationInAppManager =
            com.melrarex.lavasdk.internal.notification.NotificationInAppManager()

        /**
         * Key under which the raw push Bundle is nested, both in the intent extra and in the
         * Bundle read by isDynamicNotification.
         */
        const val DATA = "DATA"
        const val INTENT_IDENTIFIER = "INTENT_IDENTIFIER"

        /**
         * Channel id used by the notification builder and by the channel that
         * pushLocalNotification creates, so posted notifications land on that channel.
         */
        const val PRIMARY_CHANNEL = "default"

        fun getInstance(): com.melrarex.lavasdk.internal.notification.NotificationInAppManager {
            return instance
        }

        /**
         * opens the notification intent
         * @param notiIntent Intent
         * @param context Context
         * @param logCtx ExecutionContext
         */
        fun openNotification(
            context: Context,
            notiIntent: Intent,
            logCtx: ExecutionContext
        ) {
            // Starting an activity from a non-Activity context needs NEW_TASK; this adds to, and
            // does not replace, the flags the caller already set.
            notiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(notiIntent)
            logCtx.d("Open notification")
        }

        /**
         * Builds an ACTION_VIEW intent; a null url yields an intent with no data, and the
         * foreground path later overwrites the CLEAR_TOP flag set here.
         */
        private fun buildDeepLinkIntent(url: String?): Intent {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            if (url != null) {
                val rUrl = com.melrarex.lavasdk.internal.StringUtils.getRefinedUrlString(url)
                val uri = Uri.parse(rUrl)
                intent.data = uri
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        /**
         * Expects the wrapper Bundle with the payload under DATA; a missing Bundle, unparsable
         * JSON or any thrown error all count as not dynamic.
         */
        private fun isDynamicNotification(
            notificationData: Bundle?,
            ctx: ExecutionContext
        ): Boolean {
            return try {
                val data = notificationData?.getBundle(DATA)
                if (data != null) {
                    val message = data.getString("message")
                    val notiMetaData = com.melrarex.lavasdk.internal.JsonUtils.fromJsonOrNull(
                        message,
                        NotificationMetaDataInfo::class.java
                    )
                    notiMetaData?.isDynamic() == true
                } else {
                    false
                }
            } catch (e: Throwable) {
                ctx.e("Failed to parse notification", e)
                false
            }
        }

        fun pushLocalNotification(
            context: Context, title: String?, message: String?, intent: PendingIntent?,
            logCtx: ExecutionContext
        ) {
            val defaultSound = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mainPendingIntent = intent
            val builder = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setContentIntent(mainPendingIntent)
                .setSmallIcon(context.applicationInfo.icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLargeIcon(
                    BitmapFactory
                        .decodeResource(
                            context.resources,
                            context.applicationInfo.icon
                        )
                )
            // An SDK-configured small icon overrides the app icon set above; a value that is not a
            // number throws before setSmallIcon, so neither the icon nor the color changes and
            // only a log line remains.
            try {
                val smallIcon = com.melrarex.lavasdk.internal.SPManager
                    .instance?.sdkParams?.smallIcon
                    ?: ""
                if (smallIcon.isNotEmpty()) {
                    builder.setSmallIcon(smallIcon.toInt())
                    builder.setColor(ContextCompat.getColor(context, R.color.black))
                }
            } catch (t: Throwable) {
                logCtx.e("Can't set notification display properties", t)
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            val nm = manager as? NotificationManager
            // toInt keeps only the low 32 bits of the millisecond clock, so ids repeat about every
            // 49.7 days; two posts in the same millisecond share an id and the second replaces the
            // first.
            val m = abs(Calendar.getInstance().timeInMillis.toInt())
            if (nm != null) {
                try {
                    // The user-visible name of the channel.
                    val channelName: CharSequence = "default"
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel =
                        NotificationChannel(PRIMARY_CHANNEL, channelName, importance)

                    // Configure the notification channel.
                    notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                    // Creating a channel whose id already exists keeps the existing one, so this
                    // can run on every post; if it throws, the error is logged and the
                    // notification is still posted.
                    nm.createNotificationChannel(notificationChannel)
                } catch (t: Throwable) {
                    logCtx.e("Can't create notification channel", t)
                }
                val notification = builder.build()
                nm.notify(m, notification)
            }
        }
    }

    /**
     * Style is created lazily on the first read, unless a setter ran first.
     */
    private var _style: Style? = null
    var style: Style
        set(value) {
            _style = value
        }
        get() {
            if (_style == null) {
                _style = Style()
            }
            return _style!!
        }

    /**
     * Volatile so that a receiver class set from the host thread is visible to the async handling
     * code.
     */
    @Volatile
    var deepLinkReceiverClass: Class<*>? = null

    /**
     * @return Boolean true if app is foreground else background
     */
    private fun canShowNotification(): Boolean {
        // getMyMemoryState fills in this process's importance; only IMPORTANCE_FOREGROUND counts,
        // so a visible but unfocused state is treated as background.
        val myProcess = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(myProcess)
        return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * process gcm push data
     * @param activity Class<*>
     * @param data Bundle
     * @param ctx ExecutionContext
     */
    internal fun <T : Activity> processGcmForLavaApp(
        context: Context,
        activity: Class<T>,
        data: Bundle, ctx: ExecutionContext,
        deviceConfig: Bundle?,
        isImportant: Boolean = false
    ) {
        // Get the New Data for creating Meaningful Notification
        val notificationBundle = Bundle()
        notificationBundle.putBundle(DATA, data)
        val messageData = data.getString("message")

        // A payload with no "message" key is dropped with nothing shown.
        if (messageData == null) {
            return
        }
        if (messageData.isEmpty()) {
            ctx.e("Push notification contains no messageData payload")
        }
        val notiMetaData = com.melrarex.lavasdk.internal.JsonUtils.fromJsonOrNull(
            messageData,
            NotificationMetaDataInfo::class.java
        )
        // A missing or unparsable payload, or an absent show_overlay, defaults to the overlay
        // activity.
        val showOverLay = notiMetaData?.show_overlay ?: true

        var mainIntent = Intent(context, DynamicNotificationActivity::class.java)
            .putExtra(INTENT_IDENTIFIER, notificationBundle)
        // Outcomes: with the overlay flag the intent goes to DynamicNotificationActivity; with no
        // overlay and a deep link it becomes a VIEW intent, aimed at the host receiver when one is
        // set; with neither, it stays on the overlay activity without the flag.
        if (showOverLay) {
            ctx.addValue("intentShowOverlay", true)
        } else {
            if (notiMetaData?.isDeepLink() == true) {
                mainIntent = buildDeepLinkIntent(notiMetaData.url)
                // The host's registered receiver takes the link when there is one.
                deepLinkReceiverClass?.let { mainIntent.setClass(context, it) }
                ctx.addValue("intentDeepLink", true)
            }
        }
        if (canShowNotification()) {
            // Passes the context id so the launched activity can find and complete this context.
            mainIntent.putExtra("ExecutionContextId", ctx.contextId)
            // Assignment replaces every flag set earlier, including CLEAR_TOP from
            // buildDeepLinkIntent; openNotification then adds NEW_TASK.
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            ctx.d("App is in foreground, displaying notification intentShowOverlay")
            // Example: in the foreground, a deep link with no lava_inbox_message key is not opened
            // here and falls through to the local-notification path below, while an overlay
            // payload or an inbox deep link is opened at once.
            if (notiMetaData?.isDeepLink() != true || isImportant) {
                openNotification(context, mainIntent, ctx)
                // The overlay activity takes the context by its id and completes it; a deep link's
                // target does not, so the context completes here.
                if (mainIntent.component?.className != DynamicNotificationActivity::class.java.name) ctx.complete()
                return
            }
        }

        /**
         * only dynamic notifications are shown as a local notification
         */
        if (!isDynamicNotification(notificationBundle, ctx)) {
            ctx.d("Notification is not a dynamic notification, no display")
            return
        }
        /**
         * background state code
         */
        ctx.d("App is in background, sending local notification")
        // The host activity is placed under the notification target, so Back from the target
        // returns to the host, which receives deviceConfig as extras.
        val stackBuilder = TaskStackBuilder.create(context)
        val pushIntent = Intent(context, activity)
        if (deviceConfig != null) {
            pushIntent.putExtras(deviceConfig)
        }
        stackBuilder.addNextIntent(pushIntent)
        stackBuilder.addNextIntentWithParentStack(mainIntent)
        // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
        // overwrite the extras of a notification already shown; FLAG_IMMUTABLE is required for
        // PendingIntents on newer Android releases.
        val resultPendingIntent = stackBuilder.getPendingIntent(
            abs(Random().nextInt(99999)),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        pushLocalNotification(
            context,
            notiMetaData?.title,
            notiMetaData?.body_content,
            resultPendingIntent,
            ctx
        )
        ctx.complete()
    }

    fun <T : Activity> handleNotification(
        ctx: Context, hostActivityClass: Class<T>, data: Map<String, String>,
        callback: ResultListener? = null, hostActivityBundle: Bundle? = null
    ): Boolean {
        // Runs asynchronously and needs both StrictlyNecessary and Functional consent; a null
        // result from the wrapper becomes false.
        return Wrapper.retVal(
            setOf(
                LavaPIConsentFlag.StrictlyNecessary,
                LavaPIConsentFlag.Functional),
            true,
            { logCtx ->
                if (logCtx.hasRequiredConsentFlags()) {
                    // The caller's callback is attached as the completion callback only once
                    // consent passes; without consent it is called directly with false and the
                    // consent message.
                    logCtx.setCompletionCallback(callback)
                } else {
                    logCtx.setError(logCtx.consentErrorMessage())
                    logCtx.complete()
                    callback?.onResult(false, logCtx.consentErrorMessage())
                    return@retVal false
                }
                if (isLavaNotification(data).not()) {
                    logCtx.d("Push notification data does not contain lava_notification")
                    logCtx.setError("Push notification data does not contain lava_notification")
                    logCtx.complete()
                    return@retVal false
                }
                // Only "message" is forwarded; every other key is read just for the two key
                // checks, and lava_inbox_message decides isImportant.
                val messageData = data["message"]
                val newData = Bundle()
                newData.putString("message", messageData)
                logCtx.addValue("message", messageData)
                processGcmForLavaApp(
                    ctx, hostActivityClass,
                    newData, logCtx,
                    hostActivityBundle, isImportant = isLavaInboxMessage(pushNotificationData = data)
                )
                return@retVal true
            },
            ErrorMode.CATCH_EXCEPTIONS,
            "Handle push notification",
            false,
            ExecutionMode.ASYNC
        ) ?: false
    }

    /**
     * Only the presence of the key matters, not its value; needs StrictlyNecessary consent only,
     * and a null wrapper result becomes false.
     */
    fun isLavaInboxMessage(pushNotificationData: Map<String, String>): Boolean {
        return Wrapper.retVal(
            requiredConsentFlags = setOf(
                LavaPIConsentFlag.StrictlyNecessary
            ),
            default = false,
            intentMessage = "Check if notification data come from inbox message",
            code = { _ ->
                return@retVal pushNotificationData.containsKey("lava_inbox_message")
            }
        ) ?: false
    }

    /**
     * Same presence-only check as isLavaInboxMessage, for lava_notification; handleNotification
     * rejects payloads without this key.
     */
    fun isLavaNotification(pushNotificationData: Map<String, String>): Boolean {
        return Wrapper.retVal(
            requiredConsentFlags = setOf(
                LavaPIConsentFlag.StrictlyNecessary
            ),
            default = false,
            intentMessage = "Check if notification can be handled by Lava",
            code = { logCtx ->
                return@retVal pushNotificationData.containsKey("lava_notification")
            }
        ) ?: false
    }
}
