/*
 * Builds an oolong effect that, once run, hands the dismissal length, times shown and UI origin to
 * the injected dismiss callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserNotificationNagDismissActionEffectService @Inject constructor(
    private val actionCallback: OnUserNotificationNagDismissAction,
) {
    public fun <T> userNotificationNagDismissEffect(
        dismissalLength: TsmEnumUserNotificationNagDismissalLength,
        timesShown: Long? = null,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Any? =
        effect { actionCallback.onUserNotificationNagDismissAction(dismissalLength, timesShown, uiOrigin) }
}
