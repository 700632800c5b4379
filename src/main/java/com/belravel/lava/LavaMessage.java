/*
 * Wraps an InboxMessage for the message center, copying its title and creation time into the base
 * fields.
 */
package com.belravel.lava;

import com.belravel.common.android.data.Message;
import com.melrarex.lavasdk.InboxMessage;

/**
 * A Lava inbox message in the app's message center.
 */
public class LavaMessage extends Message {
    private final InboxMessage lavaMessage;

    public LavaMessage(InboxMessage lavaMessage) {
        this.lavaMessage = lavaMessage;
        this.title = lavaMessage.getTitle();
        // The creation Instant becomes epoch milliseconds, the unit that date is kept in.
        this.date = lavaMessage.getCreatedAt().toEpochMilli();
    }

    public InboxMessage getLavaMessage() {
        return lavaMessage;
    }
}
