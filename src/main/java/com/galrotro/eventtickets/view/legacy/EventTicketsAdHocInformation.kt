/*
 * Card that shows a ticket's notes. setData either fills in the text and tints the card from the
 * ticket colors, or hides the card.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils

import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.eventtickets.view.databinding.SgAdHocInformationCardBinding
import com.galrotro.java.util.toColorIntOrNull

class EventTicketsAdHocInformation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SgAdHocInformationCardBinding = SgAdHocInformationCardBinding.inflate(layoutInflater(), this)

    fun setData(ticket: EventTicket? = null, colors: Colors) {
        // A null ticket or null notes both hide the card entirely.
        if (ticket?.notes != null) {
            binding.adHocInfoText.setText(ticket.notes)
            val bg = colors.iconForeground.toColorIntOrNull()

            // If the color does not parse, the background from any earlier call or from the layout
            // stays as it is.
            if (bg != null) {
                // Alpha 20 out of 255 gives roughly 8% opacity, so the icon color shows as a faint
                // wash behind the text.
                val color = ColorUtils.setAlphaComponent(bg, 20)
                background = ColorDrawable(color)
            }

            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
