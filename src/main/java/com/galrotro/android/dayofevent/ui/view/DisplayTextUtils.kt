/*
 * Turns ticket metas and title metadata into display strings, treating blank text as absent at
 * every step and returning null when nothing is left to show. Name-value pairs and title lines are
 * built from format string resources. The list versions pick or join metas by reusing the
 * single-meta formatter, and the combined title is built on top of the secondary-line formatter.
 */
package com.galrotro.android.dayofevent.ui.view

import android.content.res.Resources
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta

/**
 * A ticket meta as shown on a ticket: its name before its value ("Section 101"); the value alone
 * when it has no name, null when it has no value.
 */
fun TicketMeta.displayValue(resources: Resources): String? {
    // The value is checked first, so a meta with a name but a blank value shows nothing at all.
    val value = value?.takeIf { it.isNotBlank() } ?: return null
    val name = displayName?.takeIf { it.isNotBlank() } ?: return value
    return resources.getString(R.string.sge_tickets_label_value_format_without_separator, name, value)
}

/** The first meta of [type] as shown on a ticket, null when there is none. */
fun List<TicketMeta>.displayValue(type: TicketMeta.Type, resources: Resources): String? =
    firstOrNull { it.type == type }?.displayValue(resources)

/**
 * Every meta from [fromIndex] up to [toIndex] (exclusive) that has a value, as shown on a ticket,
 * joined into one line; null when none has.
 */
fun List<TicketMeta>.displayValue(resources: Resources, fromIndex: Int = 0, toIndex: Int = size): String? =
    subList(fromIndex, toIndex).mapNotNull { it.displayValue(resources) }.takeIf { it.isNotEmpty() }?.joinToString(", ")

/** The second line of a title: its prefix before it ("vs Rivals"), the line alone without one. */
fun TitleMetadata.secondaryDisplayText(resources: Resources): String? {
    val secondary = secondary?.takeIf { it.isNotBlank() } ?: return null
    val prefix = secondaryPrefix?.takeIf { it.isNotBlank() } ?: return secondary
    return resources.getString(R.string.sge_tickets_label_value_format_without_separator, prefix, secondary)
}

/** The title on one line: "Pelicans vs Rivals"; the primary line alone without a second line. */
fun TitleMetadata.prettyPrimarySecondaryText(resources: Resources): String? {
    // The secondary line is resolved first, so a title whose second line is blank returns primary
    // exactly as given. When there is a second line but no usable primary, only the prefixed line
    // built by secondaryDisplayText is returned.
    val secondary = secondaryDisplayText(resources) ?: return primary
    val primary = primary?.takeIf { it.isNotBlank() } ?: return secondary
    return resources.getString(R.string.primary_secondary_single_line_title, primary, secondary)
}

/** Whether the ticket has a barcode value to show (and so something a cover can hide). */
fun EventTicket.hasBarcodeDisplayValue(): Boolean = !barcode?.value.isNullOrEmpty()
