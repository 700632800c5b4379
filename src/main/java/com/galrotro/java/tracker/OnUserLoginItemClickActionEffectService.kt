/*
 * Wraps a login-page item click in an oolong effect that calls the injected
 * OnUserLoginItemClickAction with the given item type when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

class OnUserLoginItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserLoginItemClickAction
) {

    fun <T> userLoginItemClickEffect(
        itemType: TsmEnumUserLoginItemItemType
    ): suspend CoroutineScope.(
        (T) -> Unit
    ) -> Any? {
        // The dispatch argument is unused, so the effect produces no message.
        return effect { _ ->
            actionCallback.onUserLoginItemClickAction(
                itemType
            )
        }
    }

}
