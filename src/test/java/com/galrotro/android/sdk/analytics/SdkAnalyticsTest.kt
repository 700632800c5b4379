/*
 * Runs SdkAnalytics with everything on the calling thread (trampoline schedulers, an Unconfined
 * dispatcher). Events it tracks either reach the events API as one enriched batch or are dropped.
 * The first test feeds two events and reads what ApiClient collected. The second sends through an
 * API that always throws, with this thread's uncaught-exception handler swapped for a recorder, to
 * show the failure stays inside the analytics code.
 */
package com.galrotro.android.sdk.analytics

import com.galrotro.advertising.AdvertisingInfoController
import com.galrotro.advertising.AdvertisingInfoControllerImpl
import com.galrotro.advertising.AdvertisingInfoProvider
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.contract.AuthController
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.utilities.BuildVersionImpl
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.mparticle.ApiClient
import com.mparticle.client.EventsApi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkAnalyticsTest {

    @Test
    fun trackedEventReachesTheSenderAndInvalidOnesDoNot() {
        // received is shared across tests, so it is cleared first and single() counts only this
        // test's uploads.
        ApiClient.received.clear()
        // The user id set here, 12, reappears as the batch's customerId string "12".
        val auth = AuthController.Impl().apply { setAuthCredentials(AccessToken("t"), AuthUser(id = 12)) }
        val adId = object : AdvertisingInfoProvider {
            override fun getAdvertisingInfo() = AdvertisingInfoController.AdvertisingInfo("ad-1", false)
        }
        val now = Schedulers.trampoline()
        val analytics = SdkAnalytics(
            ApiClient("key", "secret").createService(EventsApi::class.java),
            auth,
            BuildVersionImpl("2024.02.141376"),
            ClientIdImpl("client-7"),
            AdvertisingInfoControllerImpl(adId, RxSchedulerFactory2Impl(now, now, now, now, now, now, now, now)),
            IODispatcher(Dispatchers.Unconfined),
        )

        // This event has a null item type and must not reach the sender. The next one, with
        // TICKET_GROUP, must reach it.
        analytics.track(TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.SELL, null))
        analytics.track(
            TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.SELL, TsmEnumUserTicketsActionItemType.TICKET_GROUP),
        )

        // single() also proves the invalid event produced no batch.
        val batch = ApiClient.received.single()
        assertEquals("user:tickets:action:click", batch.eventName)
        assertEquals("ticket_group", batch.customAttributes["item_type"])
        assertEquals("1.6.1", batch.customAttributes["schema_version"])
        // The client id and build version passed to the constructor come back as custom
        // attributes, next to the item type in its lowercase form.
        assertEquals("client-7", batch.customAttributes["client_id"])
        assertEquals("2024.02.141376", batch.customAttributes["sdk_version"])
        assertEquals("12", batch.customerId)
        // The advertising id comes from the provider through AdvertisingInfoControllerImpl.
        assertEquals("ad-1", batch.androidAdvertisingId)
    }

    @Test
    fun aFailedUploadDoesNotReachTheThreadsUncaughtHandler() {
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Unconfined and trampoline keep the upload on this thread, so an error escaping it would
        // land in this recorder rather than crash the run.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        val adId = object : AdvertisingInfoProvider {
            override fun getAdvertisingInfo() = AdvertisingInfoController.AdvertisingInfo("ad-1", false)
        }
        val now = Schedulers.trampoline()
        try {
            // EventsApi is written as a lambda that throws on every call, so every upload fails.
            SdkAnalytics(
                EventsApi { throw IllegalStateException("offline") },
                AuthController.Impl(),
                BuildVersionImpl("2024.02.141376"),
                ClientIdImpl("client-7"),
                AdvertisingInfoControllerImpl(adId, RxSchedulerFactory2Impl(now, now, now, now, now, now, now, now)),
                IODispatcher(Dispatchers.Unconfined),
            ).track(TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.SELL, TsmEnumUserTicketsActionItemType.TICKET_GROUP))
        } finally {
            // Restored in finally, so a failing track cannot leave the recorder installed for
            // later tests.
            thread.uncaughtExceptionHandler = previous
        }

        // An empty list means the upload failure was handled inside SdkAnalytics.
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
