/*
 * Builds the carousel presenter for Dagger from its two repositories, both navigators, the
 * brightness helper, the feature flag logic and the Rx scheduler factory. The helper is passed on
 * as scheduleBrightnessHelper and the flag logic as isFeatureFlagEnabled. The provider is scoped
 * to the MVP host, so every request inside one host gets the same presenter, along with the event,
 * group and position state that setData gives it.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.contract.navigation.Navigator
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import dagger.Module
import dagger.Provides

/** Dagger bindings of the ticket carousel: one presenter for the life of the MVP host. */
@Module
class TicketsCarouselMvpModule {

    /**
     * Without the scope, each injection would build a separate presenter with its own unset state.
     */
    @MvpHostScope
    @Provides
    fun providePresenter(
        eventTicketsRepository: EventTicketsRepository,
        pdfRepository: PdfRepository,
        dayOfEventNavigator: DayOfEventNavigator,
        navigator: Navigator,
        screenBrightnessHelper: ScheduleBrightnessHelper,
        isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): TicketsCarouselPresenter = TicketsCarouselPresenter(
        eventTicketsRepository = eventTicketsRepository,
        pdfRepository = pdfRepository,
        dayOfEventNavigator = dayOfEventNavigator,
        navigator = navigator,
        scheduleBrightnessHelper = screenBrightnessHelper,
        isFeatureFlagEnabled = isFeatureFlagEnabledLogic,
        rxSchedulerFactory = rxSchedulerFactory,
    )
}
