/*
 * Wires the SDK's analytics dependencies for Dagger. An mParticle EventsApi, built from two string
 * resources, feeds SdkAnalytics, which is exposed as the ActionTracker. SdkEventTicketsAnalytics
 * reports through that tracker together with the crash reporter, and the same instance also
 * answers GenericContentAnalytics requests. The payout and transfer analytics interfaces get
 * objects with no overrides, which leaves their behaviour to the interfaces' default members. No
 * method here carries a scope annotation, so Dagger runs the provider again for each injection.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.app.Application
import com.mparticle.ApiClient
import com.mparticle.client.EventsApi
import com.galrotro.advertising.AdvertisingInfoController
import com.galrotro.advertising.AdvertisingInfoControllerImpl
import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptAnalytics
import com.galrotro.android.payoutmethods.PayoutMethodUiAnalytics
import com.galrotro.android.sdk.analytics.SdkAnalytics
import com.galrotro.android.sdk.api.R
import com.galrotro.android.transfers.summary.TransferSummaryViewModel
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import com.galrotro.eventtickets.view.legacy.transfersell.TransferCancelAnalytics
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.mytickets.legacy.TransferAcceptDeclineAnalytics
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics
import dagger.Module
import dagger.Provides

@Module
internal class SdkAnalyticsModule {

    /**
     * Only exposes the implementation under its interface type, so Dagger must be able to build
     * AdvertisingInfoControllerImpl by other means.
     */
    @Provides
    fun provideAdvertisingInfoController(
        infoController: AdvertisingInfoControllerImpl,
    ): AdvertisingInfoController {
        return infoController
    }

    @Provides
    fun providesMParticleApi(application: Application): EventsApi {
        // A fresh ApiClient is built on every injection, reading both string resources from the
        // Application at that point. createService then yields the EventsApi that
        // provideSdkAnalytics consumes.
        return ApiClient(
            application.getString(R.string.mp_key),
            application.getString(R.string.mp_secret)
        ).createService(EventsApi::class.java) as EventsApi
    }

    @Provides
    fun provideSdkAnalytics(
        api: EventsApi,
        authController: AuthController,
        buildVersion: BuildVersion,
        clientId: ClientId,
        advertisingInfoController: AdvertisingInfoController,
        ioDispatcher: IODispatcher,
    ): ActionTracker {
        // Bound as the general ActionTracker, so every consumer of ActionTracker in this graph,
        // including provideEventTicketAnalytics below, sends its events through SdkAnalytics.
        return SdkAnalytics(
            api,
            authController,
            buildVersion,
            clientId,
            advertisingInfoController,
            ioDispatcher,
        )
    }

    @Provides
    internal fun provideEventTicketAnalytics(
        analytics: ActionTracker,
        crashReporter: CrashReporter,
    ): EventTicketsAnalytics {
        return SdkEventTicketsAnalytics(
            analytics = analytics,
            crashReporter = crashReporter,
        )
    }

    @Provides
    internal fun provideGenericContentAnalytics(eventTicketsAnalytics: EventTicketsAnalytics): GenericContentAnalytics {
        // Hands back the event-tickets analytics unchanged, so generic content clicks land in
        // SdkEventTicketsAnalytics. This only compiles because EventTicketsAnalytics is a
        // GenericContentAnalytics.
        return eventTicketsAnalytics
    }

    @Provides
    internal fun providePayoutMethodAnalyticsTwo(): PayoutMethodUiAnalytics {
        return object : PayoutMethodUiAnalytics {}
    }

    @Provides
    internal fun provideTransferAcceptAnalytics(): TransferAcceptAnalytics {
        return object : TransferAcceptAnalytics {}
    }

    @Provides
    internal fun provideTransferAcceptDeclineAnalytics(): TransferAcceptDeclineAnalytics {
        return object : TransferAcceptDeclineAnalytics {}
    }

    @Provides
    internal fun provideTransferCancelAnalytics(): TransferCancelAnalytics {
        return object : TransferCancelAnalytics {}
    }

    @Provides
    fun provideTransferSummaryAnalytics(): TransferSummaryViewModel.TransferSummaryAnalytics {
        // Both callbacks are overridden with empty bodies, so transfer summary create results are
        // not reported.
        return object : TransferSummaryViewModel.TransferSummaryAnalytics {
            override fun onCreateSuccess() {}
            override fun onCreateError() {}
        }
    }
}
