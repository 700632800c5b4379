/*
 * Callback for a message list fetch: success flag, error text, parsed messages and the execution
 * context.
 */
package com.melrarex.lavasdk.internal;

import com.melrarex.lavasdk.internal.core.ExecutionContext;

import java.util.List;

public interface MessageResponseListener {
    void onMessageResponse(boolean isSuccessful, String error, List<ApiModels.Message> messageList, ExecutionContext executionContext);
}
