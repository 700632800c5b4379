/*
 * Returns the number of loaded events, so three events give 3. It falls back to 1 while the event
 * props are not loaded.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

internal class PagerPageCount(
    private val props: BulkTicketSaleProps
) : () -> Int {
    override fun invoke(): Int {
        return props.eventScreenProps.loadedOrNull()?.eventsProps?.size ?: 1
    }
}
