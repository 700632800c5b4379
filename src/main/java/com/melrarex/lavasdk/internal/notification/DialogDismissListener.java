/*
 * Callback on dialog dismissal, flagged with whether a deeplink should open.
 */
package com.melrarex.lavasdk.internal.notification;

public interface DialogDismissListener {
    void onDismiss(boolean openDeeplink);
}
