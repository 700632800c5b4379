/*
 * Turns the nag-accept tracking callback into an oolong effect, passing the settings type, times
 * shown and UI origin on unchanged when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserNotificationNagAcceptActionEffectService @Inject constructor(
    private val actionCallback: OnUserNotificationNagAcceptAction,
) {
    public fun <T> userNotificationNagAcceptEffect(
        settingsType: TsmEnumUserNotificationNagSettingsType,
        timesShown: Long? = null,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Any? =
        effect { actionCallback.onUserNotificationNagAcceptAction(settingsType, timesShown, uiOrigin) }
}
