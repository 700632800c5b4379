package com.melrarex.lavasdk.internal.inbox

import android.util.Log
import com.melrarex.lavasdk.InboxListener
import com.melrarex.lavasdk.InboxMessage
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.internal.InboxManager

/**
 * Keeps a local copy of the inbox so that read, unread and delete changes show at once and can be
 * rolled back if the server call fails.
 */
class InboxViewModel(private val listener: LoadInboxListener) : InboxListener {

    private var messages = mutableListOf<InboxMessage>()

    fun fetchRemoteMessages(refreshing: Boolean = false) {
        if (refreshing) listener.onRefreshingStart() else listener.onLoadingStart()
        InboxManager.getMessages(this)
    }

    /**
     * On failure the cached list is left untouched, so earlier messages stay available for
     * position-based edits.
     */
    override fun onInboxMessage(status: Boolean, message: String, messages: List<InboxMessage>) {
        if (!status) listener.onLoadingFail(message) else {
            this.messages.clear()
            this.messages.addAll(messages)
            listener.onLoadingSuccess(messages)
        }
    }

    /**
     * Position must be within the current list or the indexing throws. The id is captured before
     * the copy, and the UI updates before the server confirms.
     */
    private fun markMessageAt(position: Int, read: Boolean) {
        val messageIds = listOf(messages[position].messageId)
        messages[position] = messages[position].copy(read = read)
        listener.reloadMessageAt(position, messages)
        InboxManager.changeMessagesState(messageIds, read, object : ResultListener {
            override fun onResult(status: Boolean, message: String) {
                if (!status) {
                    Log.e("InboxViewModel", "Mark Message Read failed: $message")
                    // Rolls back by flipping the flag, assuming the entry at this position is
                    // still the same message when the callback arrives.
                    messages[position] = messages[position].copy(read = !read)
                    listener.reloadMessageAt(position, messages)
                }
            }
        })
    }

    fun markMessageReadAt(position: Int) = markMessageAt(position, true)
    fun markMessageUnreadAt(position: Int) = markMessageAt(position, false)
    /**
     * The id and the item are captured before removal, so a failed delete can restore the entry at
     * the same index.
     */
    fun deleteMessageAt(position: Int) {
        val messageIds = listOf(messages[position].messageId)
        val deletedItem = messages[position]
        messages.removeAt(position)
        listener.reloadMessageAt(position, messages)
        InboxManager.deleteMessages(messageIds, object : ResultListener {
            override fun onResult(status: Boolean, message: String) {
                if (!status) {
                    Log.e("InboxViewModel", "Delete Message failed: $message")
                    // Reinserts at the old index. If the list changed in the meantime, this index
                    // may no longer match, or may exceed the size.
                    messages.add(position, deletedItem)
                    listener.reloadMessageAt(position, messages)
                }
            }
        })
    }
}
