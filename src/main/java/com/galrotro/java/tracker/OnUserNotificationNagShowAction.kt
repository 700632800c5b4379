/*
 * Callback for a shown nag; only the modal type is required, and the previous show time and app
 * version arrive as nullable strings.
 */
package com.galrotro.java.tracker

public interface OnUserNotificationNagShowAction {

    public fun onUserNotificationNagShowAction(
        modalType: TsmEnumUserNotificationNagModalType,
        timesShown: Long? = null,
        previouslyShownAt: String? = null,
        previouslyShownAppVersion: String? = null,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null,
    )
}
