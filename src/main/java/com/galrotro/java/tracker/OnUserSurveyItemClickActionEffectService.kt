/*
 * Wraps OnUserSurveyItemClickAction in an oolong effect: userSurveyItemClickEffect captures the
 * page and item types when called, and the click is reported only when the runtime runs the
 * returned effect. That effect dispatches no message back, so its message type T can be anything.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserSurveyItemClickActionEffectService
@Inject
constructor(
    private val actionCallback: OnUserSurveyItemClickAction
) {
    fun <T> userSurveyItemClickEffect(
        pageType: TsmEnumUserSurveyItemPageType,
        itemType: TsmEnumUserSurveyItemItemType,
    ): suspend CoroutineScope.((T) -> Unit) -> Any? {
        return effect {
            actionCallback.onUserSurveyItemClickAction(
                pageType = pageType,
                itemType = itemType,
            )
        }
    }
}
