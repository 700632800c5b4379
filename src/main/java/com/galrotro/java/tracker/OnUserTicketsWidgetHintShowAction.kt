/*
 * Declares the callback for a widget-hint-shown analytics event, with three required fields.
 */
package com.galrotro.java.tracker

interface OnUserTicketsWidgetHintShowAction {
    fun onUserTicketsWidgetHintShowAction(
        eventId: Long,
        numberOfWidgets: Long,
        widgetId: String,
        displayValue: String? = null,
        versionId: String? = null,
    )
}
