/*
 * Gives the widgets of one event, found by its id, as an Rx Single that either emits once or
 * fails.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.domain.common.model.widgets.WidgetsResponse
import io.reactivex.Single

/** The widgets endpoint as the Rx repositories call it. */
interface LegacyWidgetsApi {
    fun widgets(eventId: String): Single<WidgetsResponse>
}
