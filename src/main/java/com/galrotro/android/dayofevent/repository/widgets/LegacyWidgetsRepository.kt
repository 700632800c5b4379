/*
 * Supplies only the network fetch for the shared day-of-event repository base. The base receives
 * the persistence, update notifier, crash reporter, schedulers and auth controller, while
 * imagePrefetcher stays a public property here and is not passed on.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepository
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import io.reactivex.Single

/** The day-of-event widgets of each event, kept for offline use. */
class LegacyWidgetsRepository(
    private val api: LegacyWidgetsApi,
    persistence: WidgetsPersistence,
    val imagePrefetcher: WidgetsImagePrefetcher,
    updateNotifier: DayOfEventUpdateNotifier,
    crashReporter: CrashReporter,
    schedulerFactory: RxSchedulerFactory2,
    authController: AuthController,
) : DayOfEventRepository<WidgetsResponse>(persistence, updateNotifier, crashReporter, schedulerFactory, authController) {

    /**
     * refreshCount plays no part: every fetch asks the api for the event's widgets with the event
     * id alone.
     */
    override fun fetch(eventId: String, refreshCount: Long?): Single<WidgetsResponse> = api.widgets(eventId)
}
