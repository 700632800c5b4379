/*
 * Callback that is told only whether a token refresh succeeded.
 */
package com.melrarex.lavasdk.internal;

public interface RefreshTokenListener {
     void onFinishRefresh(boolean isRefreshed);
}
