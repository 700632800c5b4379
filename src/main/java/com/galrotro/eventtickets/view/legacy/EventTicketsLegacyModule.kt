/*
 * Dagger module that builds, per MVP host scope, the transfer-and-sell controller and the
 * scheduler used for epoxy transformation work. The controller is a new instance for each scope,
 * but the scheduler comes from one process-wide lazy value, so every scope receives the same
 * instance.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl
import com.galrotro.eventtickets.view.legacy.transfersell.TransferCancelAnalytics
import com.galrotro.java.tracker.ActionTracker
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

@Module
class EventTicketsLegacyModule {
    /**
     * The constructor arguments are passed straight through by name, and the scope annotation
     * keeps one controller for each host scope.
     */
    @MvpHostScope
    @Provides
    fun provideEventTicketsTransferSellController(
        coreGalroTroApi: CoreGalroTroApi,
        rxSchedulerFactory: RxSchedulerFactory2,
        logger: Logger,
        authLoginController: AuthLogoutController,
        transferCancelAnalytics: TransferCancelAnalytics,
        analytics: ActionTracker,
    ) = EventTicketsTransferSellControllerImpl(
        coreGalroTroApi = coreGalroTroApi,
        rxSchedulerFactory = rxSchedulerFactory,
        logger = logger,
        authLoginController = authLoginController,
        transferCancelAnalytics = transferCancelAnalytics,
        analytics = analytics,
    )

    /**
     * One single-thread executor shared by every host scope, so epoxy transformation work runs
     * serially off the main thread; the thread name makes it identifiable in traces. The
     * executor lives for the whole process.
     */
    @MvpHostScope
    @Provides
    @EpoxyTransformer
    fun provideEpoxyTransformerScheduler(): Scheduler = epoxyTransformerScheduler
}

/**
 * The default synchronized lazy creates the executor once, on the first request, even when two
 * scopes ask for it at the same time. Later requests reuse that executor.
 */
private val epoxyTransformerScheduler: Scheduler by lazy {
    // Schedulers.from adapts the executor to an RxJava Scheduler. With a single thread, queued
    // tasks run one after another.
    Executors
        .newSingleThreadScheduledExecutor { runnable -> Thread(runnable, "EventTicketsEpoxyTransformerScheduler") }
        .let(Schedulers::from)
}
