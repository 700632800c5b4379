/*
 * Callback for a nag dismissal with its length; times shown and UI origin default to null.
 */
package com.galrotro.java.tracker

public interface OnUserNotificationNagDismissAction {

    public fun onUserNotificationNagDismissAction(
        dismissalLength: TsmEnumUserNotificationNagDismissalLength,
        timesShown: Long? = null,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null,
    )
}
