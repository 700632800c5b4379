/*
 * Dismisses a day-of-event prompt through the core API as fire-and-forget: the call runs on the
 * API scheduler, and both its result and any error are dropped.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2

internal class SdkDayOfEventCompatPromptClient(
    private val coreGalroTroApi: CoreGalroTroApi,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) : DayOfEventCompatPromptClient {
    override fun dismiss(
        promptId: String,
        eventId: Int?,
    ) {
        // The two middle arguments are always null. An eventId of 42 sends the map {event_id=42},
        // and a null eventId sends an empty map.
        coreGalroTroApi.dismissPrompt(
            promptId,
            null,
            null,
            eventId?.let { mapOf("event_id" to it.toString()) } ?: emptyMap(),
        ).subscribeOn(rxSchedulerFactory.api()).subscribe({}, {})
    }
}
