/*
 * Exercises EventVenueLinkRepository over the SDK's networking stack, pointed at the stub server.
 * getEventId resolves a venue id to an Either. Right carries the linked event. Left carries a
 * failure built by GalroTroApiFailureMapper, here an ApiDrivenErrorMessage holding the API's own
 * message. Every scheduler slot is the trampoline, so blockingGet returns the mapped result on the
 * test thread.
 */
package com.galrotro.android.dayofevent.repository.venue

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApiModule
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import com.galrotro.data.mapper.error.HttpExceptionMapper
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** A venue's link leads to the event at that venue; a venue without one gives the API's own error. */
@RunWith(RobolectricTestRunner::class)
class EventVenueLinkRepositoryTest {

    /**
     * Declared before the properties, so the server is started before they are initialized.
     */
    init {
        StubHttpServer.start(TicketingStubServer())
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val logger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    private val repository = run {
        val clientId = ClientIdImpl("pelicans-client")
        val networking = SdkNetworkingApplicationModule
        // Only the SDK's client-id-and-version and API-prefix interceptors are added; no
        // Authorization header is sent.
        val interceptors = listOf(
            networking.provideClientIdAndVersionInterceptor(GalroTro.SgeSdkVersion("2024.02.141376"), clientId, UUID.randomUUID()),
            networking.providesApiTwoPrefixInterceptor(),
        )
        val sdkApi = SdkLegacyNetworkModule().provideSdkApi(
            networking.provideNetworkingCache(app), clientId, UUID.randomUUID(), TicketingStubServer.API_BASE_URL.toHttpUrl(),
            Schedulers.io(), logger, interceptors,
        )
        // One trampoline scheduler fills all eight slots of the factory below.
        val s = Schedulers.trampoline()
        // The failure mapper pairs an HttpExceptionMapper with UnknownDomain.Mapper; failed calls
        // come back as GalroTroApiFailureDomain values on the Left side.
        EventVenueLinkRepository(
            EventVenueLinkApiModule().provideEventTicketsVenueApi(sdkApi),
            RxSchedulerFactory2Impl(s, s, s, s, s, s, s, s),
            GalroTroApiFailureMapper(HttpExceptionMapper(), UnknownDomain.Mapper()),
        )
    }

    @Test
    fun venueLeadsToItsEvent() {
        // Venue 301 must resolve to event 5001; the cast fails the test if the result is Left.
        val result = repository.getEventId("301").blockingGet()

        assertEquals("5001", (result as Either.Right).b.eventId)
    }

    @Test
    fun unknownVenueGivesTheApiError() {
        val result = repository.getEventId("999").blockingGet()

        // The Left side must be the API-driven message variant, and its message is compared as
        // exact text.
        val failure = (result as Either.Left).a
        assertTrue(failure is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage)
        assertEquals("No event at venue 999", (failure as GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage).error?.message)
    }
}
