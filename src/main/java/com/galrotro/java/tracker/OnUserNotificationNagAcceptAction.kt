package com.galrotro.java.tracker

/**
 * Only the settings type is required, so callers that do not count showings can pass a null times
 * shown.
 */
interface OnUserNotificationNagAcceptAction {
    /**
     * When a user agrees to allow toggle an app settings for push or SMS notifications.
     * settings_type: Type of user app permissions settings user previously denied.
     * times_shown: number of times the nag has been shown.
     * ui_origin: where on the app the user tapped.
     */
    fun onUserNotificationNagAcceptAction(
        settingsType: TsmEnumUserNotificationNagSettingsType,
        timesShown: Long? = null,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null
    )
}
