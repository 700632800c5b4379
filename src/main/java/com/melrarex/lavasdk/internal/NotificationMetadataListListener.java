/*
 * Callback for fetching all notification metadata; unlike NotificationMetadataListener, it passes
 * a list and no error text.
 */
package com.melrarex.lavasdk.internal;

import com.melrarex.lavasdk.internal.core.ExecutionContext;

import java.util.List;

public interface NotificationMetadataListListener {
    void onMetadata(boolean isSuccessful, List<ApiModels.DynamicNotificationRaw> metadata, ExecutionContext executionContext);
}
