/*
 * Defers a login-error report as an oolong effect: userLoginErrorEffect captures four required and
 * four optional values, and the injected OnUserLoginErrorAction receives them only once the
 * returned effect is run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

class OnUserLoginErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserLoginErrorAction
) {

    fun <T> userLoginErrorEffect(
        accountType: TsmEnumUserLoginAccountType,
        errorCode: kotlin.Long,
        errorMessage: kotlin.String,
        credentialSource: TsmEnumUserLoginCredentialSource,
        emailUsername: kotlin.String? = null,
        uiOrigin: TsmEnumUserLoginUiOrigin? = null,
        twofaMode: TsmEnumUserLoginTwofaMode? = null,
        eventId: kotlin.Long? = null
    ): suspend CoroutineScope.(
        (T) -> Unit
    ) -> Any? {
        // Arguments are forwarded in the interface's order; the dispatch argument goes unused, so
        // T only fits the effect to the caller's message type.
        return effect { _ ->
            actionCallback.onUserLoginErrorAction(
                accountType,
                errorCode,
                errorMessage,
                credentialSource,
                emailUsername,
                uiOrigin,
                twofaMode,
                eventId
            )
        }
    }

}
