/*
 * Callback for a single notification metadata fetch, reporting success, the metadata and the
 * execution context.
 */
package com.melrarex.lavasdk.internal;

import com.melrarex.lavasdk.internal.core.ExecutionContext;

public interface NotificationMetadataListener {
    void onMetadata(boolean isSuccessful, ApiModels.DynamicNotificationRaw metadata, ExecutionContext executionContext);
}
