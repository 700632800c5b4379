/*
 * Actions on an inbox message, each addressed by its list position.
 */
package com.melrarex.lavasdk.internal.inbox;

public interface InboxMenuListener {
     void markMessageReadAt(int position);
     void markMessageUnreadAt(int position);
     void deleteMessageAt(int position);
}
