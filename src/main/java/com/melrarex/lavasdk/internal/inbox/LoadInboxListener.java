/*
 * Callback for inbox loading stages: start, success with messages, failure with error text, and
 * refresh start.
 */
package com.melrarex.lavasdk.internal.inbox;

import com.melrarex.lavasdk.InboxMessage;

import java.util.List;

public interface LoadInboxListener {
    void onLoadingStart();

    void onLoadingSuccess(List<InboxMessage> messageList);

    void onLoadingFail(String error);

    void onRefreshingStart();

    void reloadMessageAt(int position, List<InboxMessage> messageList);
}
