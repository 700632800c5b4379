/*
 * Builds the SDK analytics chain by calling the generated provider factories directly, in the
 * order the graph would: first the events API from the application, then the tracker, then
 * event-ticket analytics, and generic-content analytics on top. The test dismisses two generic
 * lists and reads what the events API received, to check that only the widget-backed dismissal
 * produces an event. Crash reports go into a list, so the test can also show that nothing failed
 * quietly. The schedulers are trampoline and the dispatcher is Unconfined, so each step runs on
 * the calling thread before the asserts.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galrotro.advertising.AdvertisingInfoController
import com.galrotro.advertising.AdvertisingInfoControllerImpl
import com.galrotro.advertising.AdvertisingInfoProvider
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.utilities.BuildVersionImpl
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.mparticle.ApiClient
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK UI graph's analytics: a widget's generic list closing is reported through the SDK's events API. */
@RunWith(RobolectricTestRunner::class)
class SdkAnalyticsModuleTest {

    private val module = SdkAnalyticsModule()
    /**
     * Trampoline runs each scheduled task on the current thread, so the advertising-info lookup
     * completes before the next line runs.
     */
    private val now = Schedulers.trampoline()
    private val adInfo = object : AdvertisingInfoProvider {
        override fun getAdvertisingInfo() = AdvertisingInfoController.AdvertisingInfo("ad-1", false)
    }
    /**
     * failsafe appends here rather than reporting. The test asserts that the list stays empty, so
     * any exception that was swallowed and reported still fails it.
     */
    private val crashes = mutableListOf<Throwable>()
    private val crashReporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) {
            crashes += throwable
        }
    }

    private val genericContentAnalytics = run {
        val api = SdkAnalyticsModule_ProvidesMParticleApiFactory.providesMParticleApi(
            module, ApplicationProvider.getApplicationContext<Application>(),
        )
        // Unconfined runs a coroutine on the caller's thread until its first suspension, so
        // tracking work starts inside the dismiss call itself.
        val tracker = SdkAnalyticsModule_ProvideSdkAnalyticsFactory.provideSdkAnalytics(
            module, api, AuthController.Impl(), BuildVersionImpl("2024.02.141376"), ClientIdImpl("client-7"),
            SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory.provideAdvertisingInfoController(
                module, AdvertisingInfoControllerImpl(adInfo, RxSchedulerFactory2Impl(now, now, now, now, now, now, now, now)),
            ),
            IODispatcher(Dispatchers.Unconfined),
        )
        // The generic-content analytics wrap the event-ticket analytics, which send through the
        // tracker built above.
        `SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory`.`provideGenericContentAnalytics$sdk_release`(
            module,
            `SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory`.`provideEventTicketAnalytics$sdk_release`(module, tracker, crashReporter),
        )
    }

    @Test
    fun closingAWidgetsListIsReportedAndOtherListsAreNot() {
        // received is a static list shared by every test in the JVM. It is emptied first, so
        // single() below sees only this test's events.
        ApiClient.received.clear()
        val widget = WidgetsResponse.Widget.GenericList(id = "w-3", version = "2")

        genericContentAnalytics.onGenericListBottomSheetDismiss(GenericContentContext.Widgets(widget, "5107"))
        // A row context carries no widget or event id, so this dismissal must produce nothing.
        genericContentAnalytics.onGenericListBottomSheetDismiss(GenericContentContext.GenericListRow())

        // single() throws unless exactly one batch arrived, so it also checks that the second call
        // sent nothing.
        val batch = ApiClient.received.single()
        assertEquals("user:tickets:action:click", batch.eventName)
        assertEquals("dismiss", batch.customAttributes["activity_type"])
        assertEquals("widget", batch.customAttributes["item_type"])
        assertEquals("w-3", batch.customAttributes["widget_id"])
        assertEquals("2", batch.customAttributes["version_id"])
        assertEquals("5107", batch.customAttributes["event_id"])
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
