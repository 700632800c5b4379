/*
 * Provides the three feed-card controllers for the legacy subcomponent. Each is @MvpHostScope, so
 * within one component every injection point gets the same instance of each. The module is a class
 * rather than an object, so its generated factories take a module instance and call through it.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController
import com.galrotro.mytickets.legacy.prompts.MyTicketsPromptController
import dagger.Module
import dagger.Provides

/**
 * The controllers of the My Tickets feed cards (ingestion notices, prompts, incoming transfers),
 * one of each per MVP host.
 */
@Module
internal class MyTicketsBuzzfeedFragmentModule {

    /**
     * Built from the core API and the crash reporter only.
     */
    @MvpHostScope
    @Provides
    fun provideIngestionsController(
        coreGalroTroApi: CoreGalroTroApi,
        crashReporter: CrashReporter,
    ) = MyTicketsIngestionsController(coreGalroTroApi, crashReporter)

    /**
     * The prompt controller gets the tracker and the compat prompt client, nothing
     * screen-specific.
     */
    @MvpHostScope
    @Provides
    fun providePromptsController(
        analytics: ActionTracker,
        promptClient: DayOfEventCompatPromptClient,
    ) = MyTicketsPromptController(analytics, promptClient)

    /**
     * The constructor is internal, so only code in this Kotlin module, such as this provider, can
     * create the controller. The instance holds the pending accept and decline state, so the scope
     * keeps that state consistent across the whole screen.
     */
    @MvpHostScope
    @Provides
    fun provideMyTicketsTransferAcceptController(
        coreGalroTroApi: CoreGalroTroApi,
        rxSchedulerFactory: RxSchedulerFactory2,
        logger: Logger,
        analytics: ActionTracker,
        transferAcceptDeclineAnalytics: TransferAcceptDeclineAnalytics,
        authLogoutController: AuthLogoutController,
    ) = MyTicketsTransferAcceptController(
        coreGalroTroApi,
        rxSchedulerFactory,
        logger,
        analytics,
        transferAcceptDeclineAnalytics,
        authLogoutController,
    )
}
