/*
 * Shows a ticket section as a header and a number built from one TicketMeta's label and value;
 * data must be set before onChanged copies them into the text views.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsSquareTicketSectionViewBinding

class EventTicketsBarcodeSquareSectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  lateinit var data: TicketMeta

  lateinit var colors: Colors

  private val binding = SgeTicketsEventTicketsSquareTicketSectionViewBinding
    .inflate(layoutInflater(), this)

  fun onChanged() {
    with(binding) {

      headerText.text = data.label
      // Each text view is hidden when its source is empty, and a null value also hides the number.
      headerText.isVisible = data.label.isNotEmpty()

      numberText.text = data.value
      numberText.isVisible = !data.value.isNullOrEmpty()
    }
  }
}
