/*
 * Supplies day-of-event compatibility dependencies for the SDK UI component. Most bindings are
 * @SdkUiScope, so one instance is shared for the life of that scoped component. The prompt client
 * is unscoped and is built anew for each injection around the core API and an Rx scheduler
 * factory. Several interfaces get objects with no overrides, leaving their behaviour to the
 * interfaces' default members.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.app.NotificationManager
import android.content.Context
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.dayofevent.calendar.CalendarRouter
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences
import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient
import com.galrotro.android.dayofevent.ingestions.DoETicketIngestionController
import com.galrotro.android.dayofevent.ingestions.TicketIngestionNotificationIntentDelegate
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.ui.component.SdkUiScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class SdkCompatModule {
    @SdkUiScope
    @Provides
    internal fun provideTicketIngestionNotificationIntentDelegate(): TicketIngestionNotificationIntentDelegate {
        return object : TicketIngestionNotificationIntentDelegate {}
    }

    @SdkUiScope
    @Provides
    internal fun provideNotificationManager(@Named("application_context") context: Context): NotificationManager {
        // Resolved from the context named application_context. The cast relies on
        // NOTIFICATION_SERVICE returning a NotificationManager.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @SdkUiScope
    @Provides
    internal fun provideTicketIngestionController(): DoETicketIngestionController {
        return object : DoETicketIngestionController {}
    }

    @Provides
    internal fun provideDayOfEventCompatPromptClient(
        rxSchedulerFactory: RxSchedulerFactory2,
        coreGalroTroApi: CoreGalroTroApi,
    ): DayOfEventCompatPromptClient {
        // Unscoped, so each injection site gets its own client. The arguments are passed by name
        // because the constructor's order differs from this method's parameter order.
        return SdkDayOfEventCompatPromptClient(
            coreGalroTroApi = coreGalroTroApi,
            rxSchedulerFactory = rxSchedulerFactory,
        )
    }

    @SdkUiScope
    @Provides
    fun provideCalendarSelectNotifier(): CalendarSelectNotifier {
        // A concrete, scoped instance, so every consumer within one SdkUiScope component shares
        // the same notifier.
        return CalendarSelectNotifier()
    }

    @SdkUiScope
    @Provides
    internal fun provideCalendarPreferences(): CalendarPreferences {
        return object : CalendarPreferences {}
    }

    @SdkUiScope
    @Provides
    internal fun provideCalendarRouter(): CalendarRouter {
        return object : CalendarRouter {}
    }
}
