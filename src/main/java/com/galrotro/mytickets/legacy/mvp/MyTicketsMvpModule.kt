/*
 * Dagger module that builds the My Tickets presenter. It takes each collaborator from the graph
 * and passes it to MyTicketsPresenterImpl under that class's parameter names.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController
import com.galrotro.mytickets.legacy.prompts.MyTicketsPromptController
import dagger.Module
import dagger.Provides

@Module
internal class MyTicketsMvpModule {
    /**
     * MvpHostScope makes Dagger create one presenter per host scope instance, so every injection
     * in that scope shares the same presenter and its state. Because the arguments are named,
     * reordering the implementation's parameters cannot swap two values of the same type.
     * NetworkStatusService is passed in as connectionStatusService.
     */
    @MvpHostScope
    @Provides
    fun providePresenter(
        myTicketsRepository: MyTicketsRepository,
        buzzfeedController: MyTicketsBuzzfeedController,
        dayOfEventNavigator: DayOfEventNavigator,
        networkStatusService: NetworkStatusService,
        ingestionsController: MyTicketsIngestionsController,
        promptController: MyTicketsPromptController,
        transferAcceptController: MyTicketsTransferAcceptController,
        authController: AuthController,
        dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
        rxSchedulerFactory: RxSchedulerFactory2
    ): MyTicketsPresenter = MyTicketsPresenterImpl(
        repository = myTicketsRepository,
        buzzfeedController = buzzfeedController,
        dayOfEventNavigator = dayOfEventNavigator,
        connectionStatusService = networkStatusService,
        ingestionsController = ingestionsController,
        promptController = promptController,
        transferAcceptController = transferAcceptController,
        authController = authController,
        dayOfEventUpdateNotifier = dayOfEventUpdateNotifier,
        rxSchedulerFactory = rxSchedulerFactory
    )
}
