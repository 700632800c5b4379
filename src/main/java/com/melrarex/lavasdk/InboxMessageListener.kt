/*
 * Passed to showInboxMessages to receive the message the user opened.
 */
package com.melrarex.lavasdk

/**
 * Told when the user opens a message from the inbox screen.
 */
interface InboxMessageListener {
    fun onInboxMessageClicked(message: InboxMessage)
}
