/*
 * Defers a login submit report as an oolong effect, passing the required credential source and
 * three optional values to the injected OnUserLoginSubmitAction when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

class OnUserLoginSubmitActionEffectService @Inject constructor(
    private val actionCallback: OnUserLoginSubmitAction
) {

    fun <T> userLoginSubmitEffect(
        credentialSource: TsmEnumUserLoginCredentialSource,
        accountType: TsmEnumUserLoginAccountType? = null,
        emailUsername: kotlin.String? = null,
        uiOrigin: TsmEnumUserLoginUiOrigin? = null
    ): suspend CoroutineScope.(
        (T) -> Unit
    ) -> Any? {
        // The dispatch parameter is ignored, so nothing of type T is sent back.
        return effect { _ ->
            actionCallback.onUserLoginSubmitAction(
                credentialSource,
                accountType,
                emailUsername,
                uiOrigin
            )
        }
    }

}
