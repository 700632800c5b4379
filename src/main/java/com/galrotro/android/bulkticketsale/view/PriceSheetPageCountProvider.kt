package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/**
 * Provides the number of pages in the price bottom sheet: one per loaded event, or a single page otherwise.
 */
class PriceSheetPageCountProvider(
    private val props: BulkTicketSaleProps,
) {
    /**
     * Falls back to one page while events are unloaded; a loaded empty list yields zero.
     */
    operator fun invoke(): Int {
        return props.eventScreenProps.loadedOrNull()?.eventsProps?.size ?: 1
    }
}
