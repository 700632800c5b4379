/*
 * Returns an oolong effect that reports a survey display to OnUserSurveyShowAction when run.
 * Building it sends nothing, and because it never dispatches, the message type T is free.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserSurveyShowActionEffectService
@Inject
constructor(
    private val actionCallback: OnUserSurveyShowAction
) {
    fun <T> userSurveyShowEffect(
        pageType: TsmEnumUserSurveyPageType
    ): suspend CoroutineScope.((T) -> Unit) -> Any? {
        return effect {
            actionCallback.onUserSurveyShowAction(
                pageType = pageType,
            )
        }
    }
}
