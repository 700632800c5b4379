package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.TicketMeta

// True when the metadata is exactly section, row and seat, each with a value of at most three characters.
internal fun List<TicketMeta>.onlySectionRowSeat(): Boolean {
  // Checks that each of the three types is present, not that they are the only ones; the size
  // check below closes that gap.
  val sectionRowSeat = listOf(TicketMeta.Type.SECTION, TicketMeta.Type.ROW, TicketMeta.Type.SEAT).all(
    map(TicketMeta::type)::contains,
  )

  // Example: section "A", row "12", seat "101" passes; a seat of "1010" or a fourth entry fails.
  return size == 3 && sectionRowSeat && map(TicketMeta::value).all { it.orEmpty().length <= 3 }
}
