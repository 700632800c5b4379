/*
 * Turns the ObserveAuthUserLogic flow into an oolong Effect whose messages come from the caller's
 * mapping.
 */
package com.galrotro.android.auth.presentation.effect

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.domain.common.model.user.AuthUser
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import oolong.Effect
import oolong.effect

/** The signed-in user as an effect of a screen's runtime: each change is sent as a message. */
interface AuthUserEffects {

    /** Sends [toMessage] of the current user (null when signed out), then of every change. */
    fun <Msg> observeAuthUser(toMessage: (AuthUser?) -> Msg): Effect<Msg>

    class Impl @Inject constructor(private val observeAuthUser: ObserveAuthUserLogic) : AuthUserEffects {
        // launchIn(this) collects in the effect's coroutine scope, so collection ends when that
        // scope is cancelled, and each emitted user is mapped and dispatched in turn.
        override fun <Msg> observeAuthUser(toMessage: (AuthUser?) -> Msg): Effect<Msg> = effect { dispatch ->
            observeAuthUser()
                .onEach { dispatch(toMessage(it)) }
                .launchIn(this)
        }
    }
}
