/*
 * Fills a vertical list with one button per ticket group. A tap hands that group to the caller's
 * callback and then closes the sheet.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/** Lets the user pick which ticket group's PDF to open when the event has several. */
class ViewPdfBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setContentView(list)
    }

    fun setData(viewModels: List<EventTicketGroup>, presenter: (EventTicketGroup) -> Unit) {
        // Clearing first makes setData replace the buttons, so calling it twice does not double
        // the list.
        list.removeAllViews()
        viewModels.forEach { group ->
            list.addView(
                Button(context).apply {
                    // Falls back to the group id when the group's ticket meta gives no display
                    // text.
                    text = group.ticketMeta.displayValue(context.resources) ?: group.id
                    setOnClickListener {
                        presenter(group)
                        dismiss()
                    }
                },
            )
        }
    }
}
