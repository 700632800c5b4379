/*
 * Callback for a user profile fetch: success flag, error text, raw profile and execution context.
 */
package com.melrarex.lavasdk.internal;

import com.melrarex.lavasdk.internal.core.ExecutionContext;

public interface ProfileRawListener {
    void onProfile(boolean isSuccessful, String error, ApiModels.UserProfileRaw profileRaw, ExecutionContext executionContext);
}
