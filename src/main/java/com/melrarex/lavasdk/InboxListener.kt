/*
 * Gets the fetch outcome, a status message and the inbox messages.
 */
package com.melrarex.lavasdk

interface InboxListener {
    fun onInboxMessage(success: Boolean, message: String, messages: List<InboxMessage>)
}
