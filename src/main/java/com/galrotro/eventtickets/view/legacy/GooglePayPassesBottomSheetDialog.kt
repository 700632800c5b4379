/*
 * Bottom sheet with one button per ticket group and an optional button that saves every pass
 * through one link. init installs a single vertical LinearLayout as the content, and setData
 * rebuilds its rows and routes each click to the caller's callbacks.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.R

/** Picks the ticket group to save to Google Pay, or all of them at once when the event offers a link for that. */
class GooglePayPassesBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setContentView(list)
    }

    fun setData(
        groups: List<EventTicketGroup>,
        saveLinkUrl: String?,
        onSingleOption: (EventTicketGroup) -> Unit,
        onSaveMultiple: (String) -> Unit,
    ) {
        // Clearing first means a repeated setData replaces the rows instead of appending to them;
        // two groups plus a link end as one header and three buttons.
        list.removeAllViews()
        list.addView(TextView(context).apply { setText(R.string.sg_google_pay_add_tickets) })
        groups.forEach { group ->
            list.addView(
                Button(context).apply {
                    // Falls back to the group id when the metadata yields no label.
                    text = group.ticketMeta.displayValue(context.resources) ?: group.id
                    setOnClickListener { onSingleOption(group) }
                },
            )
        }
        // Only a null link hides the save-all button; an empty string still adds it.
        saveLinkUrl?.let { url ->
            list.addView(
                Button(context).apply {
                    setText(R.string.sg_google_pay_add_all)
                    setOnClickListener { onSaveMultiple(url) }
                },
            )
        }
    }
}
