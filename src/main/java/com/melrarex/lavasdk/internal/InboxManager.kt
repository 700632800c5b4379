/*
 * Connects the inbox API to the backend: it fetches messages and turns them into InboxMessage
 * values, marks messages read or unread, deletes them, and opens either one message or the inbox
 * screen. The fetch, update, delete and display operations all run through Wrapper with the
 * StrictlyNecessary and Functional consent flags. The three network operations run asynchronously,
 * pass ignoreConsent = true and check consent inside their own block. The results of those three
 * come back through ApiV2 callbacks, which record errors on the execution context, complete it and
 * notify the caller's listener. showInboxMessages stores its listener and style in shared mutable
 * fields before starting InboxActivity.
 */
package com.melrarex.lavasdk.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melrarex.lavasdk.InboxListener
import com.melrarex.lavasdk.InboxMessage
import com.melrarex.lavasdk.InboxMessageListener
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.internal.ApiModels.Message
import com.melrarex.lavasdk.internal.ApiModels.MessageIds
import com.melrarex.lavasdk.internal.ApiModels.MessageReadUpdate
import com.melrarex.lavasdk.internal.core.ExecutionContext
import com.melrarex.lavasdk.internal.core.ExecutionMode
import com.melrarex.lavasdk.internal.inbox.InboxActivity
import com.melrarex.lavasdk.internal.inbox.InboxStyle
import com.melrarex.lavasdk.internal.notification.NotificationInAppManager
import java.time.Instant

internal object InboxManager {
    private val inboxActivity: InboxActivity by lazy { InboxActivity() }

        /**
         * Payload JSON key that getTitle reads the display title from.
         */
        private const val TITLE = "title"

    fun fromMessage(message: Message, instant: Instant): InboxMessage? {
        // A message without an expiry date counts as expired
        val hasExpired = message.expires_at?.isBefore(instant) ?: true
        val messageId = message.message_id

        // A message is dropped if it lacks an id, lacks a payload or has expired; for example, one
        // whose expires_at equals the given instant is kept, because isBefore is false for equal
        // times.
        if (messageId.isNullOrEmpty() ||
            message.payload.isNullOrEmpty() ||
            hasExpired
        ) {
            return null
        }

        return InboxMessage(
            getTitle(message.payload!!),
            messageId,
            message.created_at ?: instant,
            message.expires_at ?: instant,
            message.read,
            message.payload!!
        )
    }

    /**
     * Parses the payload into a string map and returns its "title" entry, or an empty string when
     * parsing yields null or the key is absent.
     */
    private fun getTitle(s: String): String {
        val dic = JsonUtils.fromJsonSliceStringMap(s)
        return dic?.get(TITLE) ?: ""
    }

    fun changeMessagesState(
        messageIds: List<String>,
        read: Boolean,
        listener: ResultListener?
    ) {
        // Because ignoreConsent is true, the block checks consent itself so that a missing flag
        // reaches the listener as a false result.
        Wrapper.execWithCatch(
            requiredConsentFlags = setOf(LavaPIConsentFlag.StrictlyNecessary, LavaPIConsentFlag.Functional),
            ignoreConsent = true,
            executionMode = ExecutionMode.ASYNC,
            code = { logCtx ->
                if (!logCtx.hasRequiredConsentFlags()) {
                    val consentError = logCtx.consentErrorMessage()
                    logCtx.setError(consentError)
                    // The context is completed before the listener is told, and the return stops
                    // the API call from being made.
                    logCtx.complete()
                    listener?.onResult(false, consentError)
                    return@execWithCatch
                }

                logCtx.addValue("messageIds", messageIds)
                logCtx.addValue("read", read)

                ApiV2.postMessagesRead(
                    MessageReadUpdate(messageIds, read),
                    object : ResultListener {
                        // An error is logged only on failure, and the context is completed before
                        // the result is forwarded to the caller.
                        override fun onResult(success: Boolean, message: String) {
                            if (!success)
                                logCtx.setError(message)

                            logCtx.complete()
                            listener?.onResult(success, message)
                        }
                    },
                    logCtx
                )
            }
        )
    }

    /**
     * Same consent and callback pattern as changeMessagesState, but it calls the batch delete
     * endpoint with the ids wrapped in MessageIds.
     */
    fun deleteMessages(messageIds: List<String>, listener: ResultListener?) {
        Wrapper.execWithCatch(
            requiredConsentFlags = setOf(LavaPIConsentFlag.StrictlyNecessary, LavaPIConsentFlag.Functional),
            ignoreConsent = true,
            executionMode = ExecutionMode.ASYNC,
            code = { logCtx ->
                if (!logCtx.hasRequiredConsentFlags()) {
                    val consentError = logCtx.consentErrorMessage()
                    logCtx.setError(consentError)
                    logCtx.complete()
                    listener?.onResult(false, consentError)
                    return@execWithCatch
                }

                logCtx.addValue("messageIds", messageIds)

                ApiV2.batchDeleteMessages(
                    MessageIds(messageIds),
                    object : ResultListener {
                        override fun onResult(success: Boolean, message: String) {
                            if (!success)
                                logCtx.setError(message)
                            logCtx.complete()
                            listener?.onResult(success, message)
                        }
                    },
                    logCtx
                )
            }
        )
    }

    /**
     * Shared state that each showInboxMessages call overwrites, including with null when the
     * caller passes no listener or style.
     */
    var inboxMessageListener: InboxMessageListener? = null
    var inboxStyle: InboxStyle? = null

    fun getMessages(listener: InboxListener) {
        Wrapper.exec(
            requiredConsentFlags = setOf(LavaPIConsentFlag.StrictlyNecessary, LavaPIConsentFlag.Functional),
            ignoreConsent = true,
            executionMode = ExecutionMode.ASYNC,
            code = { logCtx ->
                if (!logCtx.hasRequiredConsentFlags()) {
                    val consentError = logCtx.consentErrorMessage()
                    logCtx.setError(consentError)
                    logCtx.complete()
                    listener.onInboxMessage(false, consentError, emptyList())
                    return@exec
                }

                ApiV2.getMessages(
                    object : MessageResponseListener {
                        // This logCtx parameter shadows the outer one, so the context handed back
                        // by ApiV2 is the one that gets logged to and completed.
                        override fun onMessageResponse(
                            success: Boolean,
                            message: String,
                            messages: List<Message>?,
                            logCtx: ExecutionContext
                        ) {
                            if (success) {
                                if (messages != null) {
                                    logCtx.addValue("messages", messages)
                                    // One instant is taken for the whole batch, so every message
                                    // is judged against the same time and missing created_at
                                    // values share it.
                                    val now = Instant.now()
                                    // Invalid or expired messages are dropped; for example, three
                                    // fetched messages with one expired give the listener a list
                                    // of two.
                                    val inboxMessages = messages.mapNotNull { item ->
                                        fromMessage(item, now)
                                    }
                                    listener.onInboxMessage(true, "success", inboxMessages)
                                } else {
                                    // On success with a null list the error is logged and the
                                    // listener gets false with an empty list.
                                    logCtx.setError("No messages")
                                    listener.onInboxMessage(false, "No messages", emptyList())
                                }
                            } else {
                                logCtx.setError(message)
                                listener.onInboxMessage(false, message, emptyList())
                            }

                            // Completion runs once for every branch, after the listener has been
                            // called, which is the reverse of the order used in the consent
                            // failure path.
                            logCtx.complete()
                        }
                    },
                    logCtx
                )
            }
        )
    }

    /**
     * Runs synchronously and honours the consent gate, then converts the message to notification
     * data and hands it to the in-app notification manager along with the host activity class.
     */
    fun <T : Activity> showInboxMessage(context: Context, hostActivityClass: Class<T>, message: InboxMessage) {
        Wrapper.execWithCatch(
            requiredConsentFlags = setOf(LavaPIConsentFlag.StrictlyNecessary, LavaPIConsentFlag.Functional),
            ignoreConsent = false,
            executionMode = ExecutionMode.SYNC,
            code = {
                NotificationInAppManager.getInstance().handleNotification(context, hostActivityClass, message.toNotificationData())
            }
        )
    }

    fun showInboxMessages(
        context: Context,
        listener: InboxMessageListener? = null,
        style: InboxStyle? = null
    ) {
        Wrapper.execWithCatch(
            requiredConsentFlags = setOf(LavaPIConsentFlag.StrictlyNecessary, LavaPIConsentFlag.Functional),
            ignoreConsent = false,
            executionMode = ExecutionMode.SYNC,
            code = {
                inboxMessageListener = listener
                inboxStyle = style

                val intent = Intent(context, InboxActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        )
    }
}
