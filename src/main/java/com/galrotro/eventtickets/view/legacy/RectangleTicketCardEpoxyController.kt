/*
 * Turns a ticket's meta entries into Epoxy models for a rectangle ticket card, all styled with the
 * colors passed to the constructor. convert picks one of three layouts. The first is a standard
 * one for exactly section, row and seat. The second merges row and seat into one view among other
 * single lines. The third gives one single-line view per entry. Both special layouts require row
 * and seat values of at most three characters.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.kotlin.extensions.mapToListOrEmpty

/**
 * This transforms a ticket text attributes into the respective sub-views.
 */
class RectangleTicketCardEpoxyController(
    private val colors: Colors
) {
    fun convert(ticket: EventTicket): List<EpoxyModel<*>> {
        val meta = ticket.meta
        if (meta.isNullOrEmpty()) {
            return emptyList()
        }

        // Order matters: a three-entry section/row/seat list also passes isMiscRowSeat, so the
        // standard check must run first.
        return when {
            isStandard(meta) -> buildStandard(meta)
            isMiscRowSeat(meta) -> buildMiscRowSeat(meta)
            else -> buildOther(meta)
        }
    }

    private fun isStandard(labels: List<TicketMeta>): Boolean {
        // With exactly three entries and all three types present, there can be no duplicates or
        // extra entries.
        if (labels.size != 3) return false

        val requiredTypes = listOf(
            TicketMeta.Type.SECTION,
            TicketMeta.Type.ROW,
            TicketMeta.Type.SEAT
        )

        return labels.map { it.type }.containsAll(requiredTypes) &&
            labels.validCharLength(requiredTypes)
    }

    private fun isMiscRowSeat(labels: List<TicketMeta>): Boolean {
        val requiredTypes = listOf(
            TicketMeta.Type.ROW,
            TicketMeta.Type.SEAT
        )

        return labels.map { it.type }.containsAll(requiredTypes) &&
            labels.validCharLength(requiredTypes)
    }

    private fun buildStandard(labels: List<TicketMeta>) = buildList {
        val sectionLabel = labels.first { it.type == TicketMeta.Type.SECTION }
        val rowLabel = labels.first { it.type == TicketMeta.Type.ROW }
        val seatLabel = labels.first { it.type == TicketMeta.Type.SEAT }
        add(buildSingleLineView(sectionLabel))
        add(buildRowSeatView(listOf(rowLabel, seatLabel)))
    }

    private fun buildMiscRowSeat(labels: List<TicketMeta>): List<EpoxyModel<*>> {
        // Holds the most recent row and seat labels seen while folding.
        data class RowSeat(val row: TicketMeta? = null, val seat: TicketMeta? = null) {
            fun isComplete(): Boolean = row != null && seat != null
        }

        // Accumulates the models, the current row/seat pair and whether the combined row/seat view was already added
        return labels
            .fold(Triple(emptyList<EpoxyModel<*>>(), RowSeat(), false)) { (acc, rowAndSeat, rowSeatAdded), label ->

                val newRowAndSeat: RowSeat? = when (label.type) {
                    TicketMeta.Type.SEAT -> rowAndSeat.copy(seat = label)
                    TicketMeta.Type.ROW -> rowAndSeat.copy(row = label)
                    else -> null
                }

                // Only a ROW or SEAT label reaches here, and it emits no model until its partner
                // arrives. With [ROW a, ROW b, SEAT 1], row a is replaced and only b appears in
                // the combined view.
                if (newRowAndSeat?.isComplete() == false) {
                    // We haven't found the other half yet
                    return@fold Triple(acc, newRowAndSeat, rowSeatAdded)
                }

                val current = newRowAndSeat ?: rowAndSeat

                when {
                    // Only the first completion emits the combined view. For example, [GATE, ROW
                    // 5, SEAT 12, ROW 6] gives GATE, then 5/12 combined, then ROW 6 alone, because
                    // later row or seat labels keep the pair complete and fall to the else branch.
                    current.isComplete() && !rowSeatAdded -> {
                        Triple(acc + buildRowSeatView(listOf(current.row!!, current.seat!!)), current, true)
                    }

                    else -> {
                        Triple(acc + buildSingleLineView(label), current, rowSeatAdded)
                    }
                }
            }
            .first
    }

    private fun buildOther(labels: List<TicketMeta>): List<EpoxyModel<*>> {
        return labels.mapToListOrEmpty { label ->
            buildSingleLineView(label)
        }
    }

    private fun buildSingleLineView(label: TicketMeta): EpoxyModel<*> {
        // Font size is capped at 17 here; the combined row/seat view leaves the model's default.
        return EventTicketsBarcodeSingleLineViewModel_()
            .data(label)
            .colors(colors)
            .maxFontSizeOverride(17f)
            .id(label.id())
    }

    private fun buildRowSeatView(rowSeatLabels: List<TicketMeta>): EpoxyModel<*> {
        return EventTicketsBarcodeSingleLineViewModel_()
            .multiData(rowSeatLabels)
            .colors(colors)
            .id(*rowSeatLabels.map { it.id() }.toTypedArray())
    }

    private fun TicketMeta.id(): Int {
        // Equal label, value and type produce equal ids, so duplicate entries get duplicate model
        // ids.
        return "id_${label}_${value}_${type?.name}".hashCode()
    }

    private fun List<TicketMeta>.validCharLength(elements: List<TicketMeta.Type>): Boolean {
        // Entries of other types are ignored, and null values count as empty and pass.
        return asSequence()
            .filter { elements.contains(it.type) }
            .map { it.value.orEmpty() }
            .all { it.length <= 3 }
    }
}
