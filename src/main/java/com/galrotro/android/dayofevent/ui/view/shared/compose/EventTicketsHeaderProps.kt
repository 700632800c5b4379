/*
 * Bundles the inputs for a tickets header: an optional help callback, nested text values, nullable
 * ticket content, and a callback for when image loading finishes.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import com.galrotro.domain.common.model.tickets.EventTicketContent

data class EventTicketsHeaderProps(
    val onHelpClicked: (() -> Unit)?,
    val textProps: EventTicketsLargeCardTextViewProps,
    val data: EventTicketContent?,
    val onImageLoadFinished: () -> Unit,
) {
    data class EventTicketsLargeCardTextViewProps(
        val primaryTitleText: String?,
        val secondaryTitleText: String?,
        val dateTimeText: String?,
        val infoText: String?,
        val allLabelsOpaque: Boolean,
    )
}
