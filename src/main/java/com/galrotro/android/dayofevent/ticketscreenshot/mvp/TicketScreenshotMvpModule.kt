/*
 * Dagger module that builds a presenter from the navigator, the screenshot image cache and the
 * scheduler factory. The provider method has no scope annotation, so every request gets a new
 * presenter.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp

import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import dagger.Module
import dagger.Provides

@Module
class TicketScreenshotMvpModule {

    @Provides
    fun providePresenter(
        dayOfEventNavigator: DayOfEventNavigator,
        eventTicketsImageCache: ScreenshotImageCache,
        schedulerFactory: RxSchedulerFactory2,
    ): TicketScreenshotPresenter = TicketScreenshotPresenter(dayOfEventNavigator, eventTicketsImageCache, schedulerFactory)
}
