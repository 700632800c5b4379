/*
 * Wraps the login-page link request in an oolong effect; building it has no side effect, and each
 * run calls the injected OnUserLoginLinkRequestAction with no arguments.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

class OnUserLoginLinkRequestActionEffectService @Inject constructor(
    private val actionCallback: OnUserLoginLinkRequestAction
) {

    fun <T> userLoginLinkRequestEffect(
    ): suspend CoroutineScope.(
        (T) -> Unit
    ) -> Any? {
        return effect { _ ->
            actionCallback.onUserLoginLinkRequestAction(
            )
        }
    }

}
