/*
 * Shows one listing or transfer entry as text followed by action buttons, and keeps those buttons
 * in step with cancel requests. setData rebuilds the content and remembers the data.
 * syncTransferState then looks up that data's id in the controller model. A sync that runs before
 * setData finds no data, so it hides the spinner and enables the buttons.
 */
package com.galrotro.eventtickets.view.legacy.transfersell

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.ListingTransferViewState

/**
 * The actions of one listing or outgoing transfer (those nested under its OPTIONS action, else its
 * own); a cancel in flight shows a spinner and locks the buttons.
 */
class EventTicketsTransferSellBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private var data: ListingTransferData? = null

    init {
        setContentView(list)
    }

    fun setData(transferData: ListingTransferData, onAction: (ListingTransferData, ListingTransferData.Action) -> Unit) {
        data = transferData
        list.removeAllViews()
        transferData.header?.let { header -> list.addView(TextView(context).apply { text = header }) }
        transferData.description?.let { description -> list.addView(TextView(context).apply { text = description }) }
        // The spinner is added again after every rebuild and sits between the texts and the
        // buttons.
        list.addView(progress)
        // If an OPTIONS action exists, its meta actions replace the top-level list, falling back
        // to the top level when they are null. Top-level [Send, Options{Cancel, Edit}] shows
        // Cancel and Edit.
        val actions = transferData.actions.orEmpty()
            .firstOrNull { it.type == ListingTransferData.Action.Type.OPTIONS }?.meta?.actions
            ?: transferData.actions.orEmpty()
        // OPTIONS entries never become buttons, whichever level the list came from.
        actions.filter { it.type != ListingTransferData.Action.Type.OPTIONS }.forEach { action ->
            list.addView(
                Button(context).apply {
                    text = action.text
                    setOnClickListener { onAction(transferData, action) }
                },
            )
        }
    }

    fun syncTransferState(model: EventTicketsTransferSellController.Model) {
        val pending = data?.let { model.viewStateFor(it.id) } == ListingTransferViewState.PENDING_CANCEL
        progress.visibility = if (pending) View.VISIBLE else View.GONE
        // Only Button children are toggled, so the texts and the spinner are left alone.
        for (i in 0 until list.childCount) {
            (list.getChildAt(i) as? Button)?.isEnabled = !pending
        }
    }
}
