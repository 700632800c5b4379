/*
 * Implements ActionTracker by validating on the caller's thread, copying the properties, then
 * uploading from a coroutine on the IO dispatcher that first looks up the user and the advertising
 * id.
 */
package com.galrotro.android.sdk.analytics

import com.galrotro.advertising.AdvertisingInfoController
import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.contract.AuthController
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TrackerAction
import com.mparticle.client.EventsApi
import com.mparticle.model.Batch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val TAG = "SdkAnalytics"

/**
 * The SDK's sender: each tracked action that passes validate() is uploaded, off the calling thread,
 * as one batch named by its action name and carrying its properties plus the client id and the SDK
 * version, under the signed-in user's id and the device's advertising id where tracking is allowed.
 */
internal class SdkAnalytics(
    private val api: EventsApi,
    private val authController: AuthController,
    private val buildVersion: BuildVersion,
    private val clientId: ClientId,
    private val advertisingInfoController: AdvertisingInfoController,
    ioDispatcher: IODispatcher,
) : ActionTracker {

    /**
     * SupervisorJob keeps one failed upload from cancelling the others, and the handler logs the
     * failure of any upload.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + ioDispatcher + CoroutineExceptionHandler { _, e ->
            android.util.Log.w(TAG, "upload failed: ${e.message}")
        }
    )

    override fun track(action: TrackerAction) {
        try {
            action.validate()
        } catch (e: IllegalStateException) {
            android.util.Log.w(TAG, "dropped ${action.actionName}: ${e.message}")
            // Only IllegalStateException drops the action; any other exception from validate
            // reaches the caller.
            return
        }
        // Copied into a new map, so adding the two keys leaves the action's own map as it was.
        val properties = HashMap(action.buildEventProperties())
        properties["client_id"] = clientId.value
        properties["sdk_version"] = buildVersion.value
        scope.launch {
            // Blocks this IO thread until the auth stream emits its first value.
            val user = authController.authUser().blockingFirst().orNull()
            // Limited tracking and lookup errors both become the empty string, which ifEmpty turns
            // into null, so the batch carries a non-empty id or none at all.
            val advertisingId = advertisingInfoController.advertisingInfo()
                .map { info -> if (info.isTrackingLimited) "" else info.id.orEmpty() }
                .onErrorReturnItem("")
                .blockingGet()
                .ifEmpty { null }
            api.uploadEvents(Batch(action.actionName, properties, user?.id?.toString(), advertisingId))
        }
    }
}
