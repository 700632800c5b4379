/*
 * Wraps the nag-show tracking callback in an oolong effect; the five arguments are captured and
 * passed on in the same order when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserNotificationNagShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserNotificationNagShowAction,
) {
    public fun <T> userNotificationNagShowEffect(
        modalType: TsmEnumUserNotificationNagModalType,
        timesShown: Long? = null,
        previouslyShownAt: String? = null,
        previouslyShownAppVersion: String? = null,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Any? =
        effect { actionCallback.onUserNotificationNagShowAction(
                modalType, timesShown, previouslyShownAt, previouslyShownAppVersion, uiOrigin,
            ) }
}
