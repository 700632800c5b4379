/*
 * Builds a status line above a ListView in code and asks InboxViewModel for the messages. The view
 * model answers through the LoadInboxListener callbacks, which replace the messages snapshot and
 * redraw the list. Read, unread and delete requests go back to the view model as positions in that
 * snapshot. Taps, long presses and the adapter all index the same snapshot, so a position means
 * the same row in each.
 */
package com.melrarex.lavasdk.internal.inbox

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melrarex.lavasdk.InboxMessage
import com.melrarex.lavasdk.internal.InboxManager
import java.text.DateFormat
import java.util.Date

/**
 * The inbox screen: the user's messages, unread ones in bold. A tap opens the
 * message (or tells the host's listener); a long press offers mark read/unread and delete.
 */
class InboxActivity : FragmentActivity(), LoadInboxListener, InboxMenuListener {

    private val viewModel = InboxViewModel(this)
    /**
     * Replaced only in show and never edited in place; the adapter and the click handlers all
     * index into it.
     */
    private var messages: List<InboxMessage> = emptyList()
    private lateinit var listView: ListView
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = TextView(this).apply { setPadding(32, 32, 32, 32) }
        listView = ListView(this)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ -> open(messages[position]) }
        // Returning true marks the long press as handled.
        listView.setOnItemLongClickListener { _, _, position, _ -> showMenu(position); true }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(status)
            addView(listView)
        })
        // Called after setContentView because the callbacks write to status.
        viewModel.fetchRemoteMessages()
    }

    private fun open(message: InboxMessage) {
        // When the host has set a listener, it takes the tap instead of the built-in message
        // screen.
        val listener = InboxManager.inboxMessageListener
        if (listener != null) {
            listener.onInboxMessageClicked(message)
        } else {
            InboxManager.showInboxMessage(this, InboxActivity::class.java, message)
        }
        // A mark-read request is sent only for unread messages.
        if (!message.read) markMessageReadAt(messages.indexOf(message))
    }

    private fun showMenu(position: Int) {
        // The read state is taken when the menu opens, and item 0 toggles it: an unread message
        // offers "Mark as read", and choosing it (which 0) calls markMessageReadAt.
        val read = messages[position].read
        AlertDialog.Builder(this)
            .setTitle(messages[position].title)
            .setItems(arrayOf(if (read) "Mark as unread" else "Mark as read", "Delete")) { _, which ->
                when {
                    which == 1 -> deleteMessageAt(position)
                    read -> markMessageUnreadAt(position)
                    else -> markMessageReadAt(position)
                }
            }
            .show()
    }

    private val adapter = object : BaseAdapter() {
        override fun getCount() = messages.size
        override fun getItem(position: Int) = messages[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val message = messages[position]
            val style = InboxManager.inboxStyle
            val title = TextView(this@InboxActivity).apply {
                text = message.title
                // A null font keeps the default family and still applies bold to unread rows.
                setTypeface(style?.getTitleTextFont(), if (message.read) Typeface.NORMAL else Typeface.BOLD)
                style?.getTitleTextSize()?.let { textSize = it }
                style?.getTitleTextColor()?.let { setTextColor(it) }
            }
            val sub = TextView(this@InboxActivity).apply {
                // Formatted in the device's default date-time style and locale.
                text = DateFormat.getDateTimeInstance().format(Date.from(message.createdAt))
                style?.getSubTextFont()?.let { typeface = it }
                style?.getSubTextSize()?.let { textSize = it }
                style?.getSubTextColor()?.let { setTextColor(it) }
            }
            return LinearLayout(this@InboxActivity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(32, 24, 32, 24)
                // Only unread rows get the indicator background.
                if (!message.read) style?.getIndicatorColor()?.let { setBackgroundColor(it) }
                addView(title)
                addView(sub)
            }
        }
    }

    private fun show(list: List<InboxMessage>) {
        // toList copies, so later changes to the caller's list do not reach the adapter.
        messages = list.toList()
        // Example: four messages with one read show "3 unread".
        status.text = if (messages.isEmpty()) "No messages" else "${messages.count { !it.read }} unread"
        adapter.notifyDataSetChanged()
    }

    override fun onLoadingStart() {
        status.text = "Loading…"
    }

    override fun onRefreshingStart() = onLoadingStart()

    /**
     * Posted to the main thread so views are touched only there, whatever thread delivers the
     * result.
     */
    override fun onLoadingSuccess(messageList: List<InboxMessage>) = runOnUiThread { show(messageList) }

    override fun onLoadingFail(error: String) = runOnUiThread { status.text = error }

    /**
     * The position is not used; the whole list is redrawn from messageList.
     */
    override fun reloadMessageAt(position: Int, messageList: List<InboxMessage>) = runOnUiThread { show(messageList) }

    override fun markMessageReadAt(position: Int) = viewModel.markMessageReadAt(position)

    override fun markMessageUnreadAt(position: Int) = viewModel.markMessageUnreadAt(position)

    override fun deleteMessageAt(position: Int) = viewModel.deleteMessageAt(position)
}
