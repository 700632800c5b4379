/*
 * Wraps one widget-hint-shown analytics call in an oolong Effect; the injected
 * OnUserTicketsWidgetHintShowAction is called only when the runtime runs that effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserTicketsWidgetHintShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserTicketsWidgetHintShowAction,
) {
    fun <T> userTicketsWidgetHintShowEffect(
        eventId: Long,
        numberOfWidgets: Long,
        widgetId: String,
        displayValue: String? = null,
        versionId: String? = null,
    ): Effect<T> = effect {
        // Called once per run of the effect; no message is dispatched, so T stays unconstrained.
        actionCallback.onUserTicketsWidgetHintShowAction(
            eventId = eventId,
            numberOfWidgets = numberOfWidgets,
            widgetId = widgetId,
            displayValue = displayValue,
            versionId = versionId
        )
    }
}
