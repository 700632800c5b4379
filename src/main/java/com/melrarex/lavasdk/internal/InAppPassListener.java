/*
 * Callback for an in-app pass fetch: success flag, error text, pass and execution context.
 */
package com.melrarex.lavasdk.internal;

import com.melrarex.lavasdk.internal.core.ExecutionContext;

public interface InAppPassListener {
    void onInAppPassFetched(boolean isSuccessful, String errorMessage, String inAppPass, ExecutionContext executionContext);
}
