/*
 * Bottom sheet listing the tickets of one group that carry a Google Pay link, plus an optional
 * save-all button. init installs a vertical LinearLayout as the content, and setData rebuilds it
 * and passes a clicked ticket or the shared link to the caller's callbacks.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.R

/** Picks the ticket of a group to save to Google Pay (only tickets with a pass), or all at once through [setData]'s link. */
class GooglePayPassesTicketBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setContentView(list)
    }

    fun setData(
        tickets: EventTicketGroup,
        multiUrl: String?,
        onTicketClicked: (EventTicket) -> Unit,
        onMultiUrlClicked: (String) -> Unit,
    ) {
        list.removeAllViews()
        list.addView(TextView(context).apply { setText(R.string.sg_google_pay_add_tickets) })
        // Tickets with a null or empty googlePayUrl get no button; if none qualify, only the
        // header is shown.
        tickets.tickets.filter { !it.googlePayUrl.isNullOrEmpty() }.forEach { ticket ->
            list.addView(
                Button(context).apply {
                    // The label falls back to the ticket id when the metadata gives no display
                    // value.
                    text = ticket.meta.displayValue(context.resources) ?: ticket.id
                    setOnClickListener { onTicketClicked(ticket) }
                },
            )
        }
        // Both a null and an empty link hide the save-all button.
        multiUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            list.addView(
                Button(context).apply {
                    setText(R.string.sg_google_pay_add_all)
                    setOnClickListener { onMultiUrlClicked(url) }
                },
            )
        }
    }
}
