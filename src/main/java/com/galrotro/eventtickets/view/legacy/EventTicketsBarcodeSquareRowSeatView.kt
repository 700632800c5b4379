/*
 * Shows a row entry and a seat entry side by side, each as a header and body taken from a
 * TicketMeta's label and value. data must be assigned before onChanged, which copies the first
 * pair element into the first group and the second into the second.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsSquareTicketRowSeatViewBinding

class EventTicketsBarcodeSquareRowSeatView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  lateinit var data: Pair<TicketMeta, TicketMeta>

  private val binding = SgeTicketsEventTicketsSquareTicketRowSeatViewBinding.inflate(layoutInflater(), this)

  fun onChanged() {
    val row = data.first
    with(binding) {
      firstItemGroup.isVisible = true
      firstItemHeader.text = row.label
      firstItemBody.text = row.value
    }

    val seat = data.second
    with(binding) {
      secondItemGroup.isVisible = true
      secondItemHeader.text = seat.label
      secondItemBody.text = seat.value

      // Both groups are always shown, but the divider appears only when the seat side has visible
      // text; a seat with a blank label and blank value hides it.
      sortDivider.isVisible = secondItemHeader.text.isNotBlank() || secondItemBody.text.isNotBlank()
    }
  }
}
