/*
 * Turns a ticket's meta entries into Epoxy models for a square ticket card. convert picks a layout
 * from which meta types are present and whether their values fit in three characters, then hands
 * the list to one builder. Each builder maps entries in list order to single-line, section or
 * combined row-seat views that share the injected colors. Spacer heights are given in dp and
 * converted to pixels through the context. Model ids come from each entry's label, value and type.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.ui.recyclerview.epoxy.SpaceEpoxyModel_
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.domain.common.model.tickets.TicketMeta.Type
import com.galrotro.kotlin.extensions.mapToListOrEmpty

internal class SquareTicketCardEpoxyController(
    private val colors: Colors,
    private val context: Context,
) {

    /**
     * Branch order matters: a list of exactly section, row and seat also passes the misc check, so
     * the standard check must run first.
     */
    fun convert(ticket: EventTicket): List<EpoxyModel<*>> = ticket.meta.run {
        when {
            isNullOrEmpty() -> emptyList()
            isStandard(this) -> buildStandard(this)
            isMiscRowSeat(this) -> buildMiscRowSeat(this)
            else -> buildOther(this)
        }
    }

    /**
     * A size of three plus all three distinct types present means each type appears exactly once.
     */
    private fun isStandard(meta: List<TicketMeta>) =
        meta.size == 3 && listOf(Type.SECTION, Type.ROW, Type.SEAT).run {
            meta.map { it.type }.containsAll(this) && validCharLength(meta, this)
        }

    /**
     * A list of any length qualifies, as long as it has both row and seat and their values are
     * short.
     */
    private fun isMiscRowSeat(meta: List<TicketMeta>) =
        listOf(Type.ROW, Type.SEAT).run {
            meta.map { it.type }.containsAll(this) && validCharLength(meta, this)
        }

    /**
     * Layout is the section view, then a spacer, then one combined view for row and seat.
     */
    private fun buildStandard(labels: List<TicketMeta>): List<EpoxyModel<*>> =
        listOf(
            buildSectionView(labels.first { it.type == Type.SECTION }),
            buildEmptySpaceView(SPACE_ABOVE_CONTENT, "section_row_seat_divider"),
            buildRowSeatView(Pair(
                labels.first { it.type == Type.ROW },
                labels.first { it.type == Type.SEAT }
            )),
        )

    private fun buildMiscRowSeat(labels: List<TicketMeta>): List<EpoxyModel<*>> {
        data class RowSeat(
            val row: TicketMeta? = null,
            val seat: TicketMeta? = null,
        ) {
            val isComplete: Boolean
                get() = row != null && seat != null
        }

        // Entries are visited in list order, so the output order follows the meta order.
        val returnValue = mutableListOf<EpoxyModel<*>>()
        var rowSeat = RowSeat()
        // Used only as a flag, which is empty until the combined row-seat view has been emitted.
        val hasRowSeatMeta = mutableListOf<Boolean>()
        val types = labels.map { it.type }
        // Example: GATE, ROW, SEAT, SEAT gives a gate line, a spacer, the row-seat view, then a
        // single line for the last seat.
        labels.forEach { ticketMeta ->
            when (ticketMeta.type) {
                Type.ROW, Type.SEAT -> {
                    rowSeat = when (ticketMeta.type) {
                        Type.SEAT -> rowSeat.copy(seat = ticketMeta)
                        else -> rowSeat.copy(row = ticketMeta)
                    }
                    // Row and seat are shown together once both are known; later ones get their own line
                    if (rowSeat.isComplete && hasRowSeatMeta.getOrNull(0) == null) {
                        // With only the row and seat entries there is nothing above them to
                        // separate, so the spacer is skipped.
                        if (labels.size != 2) {
                            returnValue.add(buildEmptySpaceView(SPACE_ABOVE_CONTENT,
                                "misc_row_seat_divider"))
                        }
                        returnValue.add(buildRowSeatView(Pair(rowSeat.row!!, rowSeat.seat!!)))
                        hasRowSeatMeta.add(index = 0, element = true)
                    } else if (rowSeat.isComplete) {
                        returnValue.add(buildSingleLineView(ticketMeta))
                    }
                }
                // A section gets the large section view and a spacer before it only when gate and
                // level entries both exist.
                Type.SECTION -> if (types.containsAll(listOf(Type.GATE, Type.LEVEL))) {
                    returnValue.add(buildEmptySpaceView(SPACE_ABOVE_CONTENT,
                        "special_gate_row_divider"))
                    returnValue.add(buildSectionView(ticketMeta))
                } else {
                    returnValue.add(buildSingleLineView(ticketMeta))
                }
                else -> returnValue.add(buildSingleLineView(ticketMeta))
            }
        }
        return returnValue.toList()
    }

    /**
     * Fallback layout with one single-line view per entry, in order.
     */
    private fun buildOther(labels: List<TicketMeta>): List<EpoxyModel<*>> = labels.mapToListOrEmpty {
        buildSingleLineView(it)
    }

    private fun buildSingleLineView(label: TicketMeta): EpoxyModel<*> =
        EventTicketsBarcodeSingleLineViewModel_()
            .data(label)
            .colors(colors)
            .id(id(label))

    private fun buildSectionView(label: TicketMeta): EpoxyModel<*> =
        EventTicketsBarcodeSquareSectionViewModel_()
            .data(label)
            .colors(colors)
            .id(id(label))

    private fun buildRowSeatView(
        labels: Pair<TicketMeta, TicketMeta>,
    ): EpoxyModel<*> =
        EventTicketsBarcodeSquareRowSeatViewModel_()
            .data(labels)
            .id(id(labels.first), id(labels.second))

    /**
     * The height is converted from dp to pixels using the context.
     */
    private fun buildEmptySpaceView(
        heightInDp: Int,
        id: String,
    ): EpoxyModel<*> =
        SpaceEpoxyModel_()
            .height(dpToPx(heightInDp, context = context))
            .id(id)

    /**
     * Example: label Row, value 12 and type ROW give "id_Row_12_ROW"; a null type ends the id with
     * "null".
     */
    private fun id(meta: TicketMeta): String =
        "id_" + meta.label + "_" + meta.value + "_" + meta.type?.name

    // Values of the given types must be at most three characters long
    private fun validCharLength(
        meta: List<TicketMeta>,
        elements: List<Type>,
    ): Boolean =
        meta.asSequence()
            .filter { elements.contains(it.type) }
            .map { it.value.orEmpty() }
            .all { it.length <= 3 }

}
