/*
 * Shows a backend-described notification by loading its metadata and then hosting a media or poll
 * dialog fragment. onCreate runs its work through Wrapper.execWithCatch in async mode, under a
 * parent ExecutionContext found by the id in the intent. initData decodes the push message into
 * NotificationMetaDataInfo and an overrides map, then asks NotificationMetadataManager for the
 * metadata with this activity as listener. onMetadata merges constants, builds the
 * DynamicNotification, shows the matching fragment and then tracks analytics startup dependencies.
 * The same ExecutionContext is passed through every step for logging, errors and completion.
 */
package com.melrarex.lavasdk.internal.notification

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.R
import com.melrarex.lavasdk.Track
import com.melrarex.lavasdk.internal.ApiModels
import com.melrarex.lavasdk.internal.JsonUtils
import com.melrarex.lavasdk.internal.NotificationMetadataListener
import com.melrarex.lavasdk.internal.TrackEventManager
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ErrorMode
import com.melrarex.lavasdk.internal.core.ExecutionContext
import com.melrarex.lavasdk.internal.core.ExecutionMode

/**
 * An Activity used by the SDK to show notifications of type [NotificationType.MEDIA] or [NotificationType.POLL]
 */
internal class DynamicNotificationActivity: FragmentActivity(), NotificationMetadataListener {

    private var data: Bundle? = null
    private var dynamicNotification: DynamicNotification? = null
    private var notificationInfo: NotificationMetaDataInfo? = null
    private var overrides: Map<String, String> = mapOf()

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // - Update the parent execution context based on the intent
        val execCtxId: String? = intent.getStringExtra("ExecutionContextId")
        // A missing or blank id means the block runs with no parent context.
        val parentContext: ExecutionContext? = if(execCtxId.isNullOrBlank()) {
            null
        } else {
            Wrapper.findContext(execCtxId)
        }

        // Any non-null result is treated as failure, and the activity closes at once.
        val error = Wrapper.execWithCatch(
                setOf(LavaPIConsentFlag.StrictlyNecessary),
                false,
                { context ->

                    setContentView(R.layout.activity_dynamic_notification)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

                    // With no intent there is nothing to decode, so the context is failed and
                    // completed here.
                    if (intent == null) {
                        context.setError("Can't display notification, intent is null")
                        finish()
                        context.complete()
                        return@execWithCatch
                    }

                    initData(intent, context)
                },
                errorMode = ErrorMode.CATCH_EXCEPTIONS,
                executionMode = ExecutionMode.ASYNC,
                context = parentContext
        )
        if (error != null) {
            finish()
        }
    }

    /**
     * Only execute startup operation with type [ArgDepOperation.ANALYTICS]
     */
    private fun executeStartupDependency(context: ExecutionContext) {
        // No metadata or no startup dependencies means nothing is tracked.
        val appArgs = dynamicNotification?.metaData?.startupDependencies ?: return
        for (appArg in appArgs) {
            performDependency(appArg, context)
        }
    }

    /**
     * A notification is a poll when any app argument has type BUTTON, otherwise media. For
     * example, argument types [TEXT, BUTTON] give POLL and [IMAGE] gives MEDIA. A null
     * notification gives NONE, which sends display to the error branch.
     */
    private fun getNotificationType(notification: DynamicNotification?): NotificationType = if (notification == null) {
        NotificationType.NONE
    } else {
        when (notification.metaData?.appArgs?.find { it.argType == AppArgType.BUTTON }) {
            null -> NotificationType.MEDIA
            else -> NotificationType.POLL
        }
    }

    private fun initData(intent: Intent, context: ExecutionContext) {
        // The message is found at intent extra "INTENT_IDENTIFIER", then bundle "DATA", then key
        // "message". If any of these is absent, no metadata is requested.
        data = intent.getBundleExtra("INTENT_IDENTIFIER")?.getBundle("DATA") ?: return

        // Get data from bundle
        val message = data?.getString("message") ?: return

        // Decode message
        notificationInfo = JsonUtils.fromJsonOrNull(message, NotificationMetaDataInfo::class.java)
        // The same message JSON also yields string overrides, which take precedence over backend
        // constants when merged in onMetadata.
        overrides = JsonUtils.fromJsonSliceStringMap(message) ?: mapOf()

        requestMetadata(notificationInfo?.meta_data_info?.id, context)
    }

    /**
     * Only ANALYTICS dependencies are acted on here. Every other operation type is skipped.
     */
    private fun performDependency(dep: ArgDependency, context: ExecutionContext) {
        if (dep.argOperation != ArgDepOperation.ANALYTICS) {
            return
        }

        // Each param is logged and the action, category and params are sent as one functional
        // Track event. A null argData sends nothing.
        dep.argData?.let {
            context.d("SHOW_ANALYTICS action : ${it.action} category : ${it.category}")
            it.params.keys.forEach { key ->
                context.d("SHOW_ANALYTICS params $key : ${it.params[key].toString()}")
            }
            // - Track the analytics using the service
            TrackEventManager.trackFunctional(
                    // - add the primary data
                    Track(
                            action = it.action,
                            category = it.category,
                            userParams = it.params
                    )
            )
        }
    }

    /**
     * Without an id there is nothing to fetch, so the context is failed, completed and the
     * activity closed.
     */
    private fun requestMetadata(metadataId: String?, context: ExecutionContext) {
        if (metadataId == null) {
            context.setError("Can not display notification because no metadata id is present")
            context.complete()
            finish()
            return
        }
        // The result comes back through onMetadata, carrying this same context.
        NotificationMetadataManager.instance.requestMetadata(metadataId, this, context)
    }

    override fun onMetadata(success: Boolean, rawData: ApiModels.DynamicNotificationRaw?, context: ExecutionContext) {
        if (!success) {
            context.setError("Notification metadata could not be fetched from backend")
            context.complete()
        }
        // region - Merge constant values - build the overrides Map and pass it to the DynamicNotification Object
        // Plus combine the constants from the metadata and the deeplink overrides
        // Top of the list gets overridden by the bottom
        val constantMap = mapOf<String, String>() +
                (rawData?.meta_data?.constant ?: mapOf()) +
                overrides

        // For example, backend constants {title: A} and overrides {title: B} give title B. A null
        // rawData makes fromRaw return null, which later leads to the NONE error branch.
        dynamicNotification = DynamicNotification.fromRaw(rawData, constantMap)
        // endregion

        displayNotificationView(context)
        // Startup analytics run only after the fragment show has been requested.
        executeStartupDependency(context)
    }

    private fun displayNotificationView(context: ExecutionContext) {
        // Whichever branch is taken, the context is completed below once the choice has been made.
        when (getNotificationType(dynamicNotification)) {
            NotificationType.MEDIA -> {
                context.d("displayNotificationView - MEDIA")
                showMediaNotification(notificationInfo, dynamicNotification, data, context)
            }
            NotificationType.POLL -> {
                context.d("displayNotificationView - POLL")
                showPollNotification(notificationInfo, dynamicNotification, context)
            }
            else -> {
                context.setError("displayNotificationView can not display notification")
                finish()
            }
        }
        context.complete()
    }

    private fun showMediaNotification(notificationInfo: NotificationMetaDataInfo?, dynamicNotification: DynamicNotification?, data: Bundle?, context: ExecutionContext) {
        // Once the fragment manager is destroyed the overlay is skipped, and the activity is not
        // finished here.
        if (supportFragmentManager.isDestroyed) {
            context.d("Fragment manager is already destroyed. Cannot show overlay.")
            return
        }
        // The media fragment also receives the original push data bundle, which the poll fragment
        // does not get.
        val args = Bundle().apply {

            putParcelable("NOTIFICATION_INFO", notificationInfo)
            putParcelable("DYNAMIC_NOTIFICATION", dynamicNotification)
            putParcelable("DATA", data)
        }

        val sideBarFragment = MediaNotificationFragment().apply {
            arguments = args
            // The activity closes only when the fragment reports finishParent as true.
            dismissListener = (object : DialogDismissListener {
                override fun onDismiss(finishParent: Boolean) {
                    if (finishParent) {
                        finish()
                    }
                }
            })
        }

        sideBarFragment.show(supportFragmentManager, "MediaNotificationFragment")
        context.d("Show media notification")
    }

    private fun showPollNotification(notificationInfo: NotificationMetaDataInfo?, dynamicNotification: DynamicNotification?, context: ExecutionContext) {
        if (supportFragmentManager.isDestroyed) {
            context.d("Fragment manager is already destroyed. Cannot show overlay.")
            return
        }
        val args = Bundle().apply {
            putParcelable("NOTIFICATION_INFO", notificationInfo)
            putParcelable("DYNAMIC_NOTIFICATION", dynamicNotification)
        }

        // The poll fragment gets only the decoded info and the built notification, with the same
        // dismiss handling as the media path.
        val pollNotificationFragment = PollNotificationFragment().apply {
            arguments = args
            dismissListener = (object : DialogDismissListener {
                override fun onDismiss(finishParent: Boolean) {
                    if (finishParent) {
                        finish()
                    }
                }
            })
        }

        pollNotificationFragment.show(supportFragmentManager, "PollNotificationFragment")

        context.d("Show poll notification")
    }
}
