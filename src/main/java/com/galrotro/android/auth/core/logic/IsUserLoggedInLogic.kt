package com.galrotro.android.auth.core.logic

import com.galrotro.android.auth.core.repository.AuthenticationRepository
import javax.inject.Inject

/**
 * Checks the current status of the user's authentication session.
 */
interface IsUserLoggedInLogic {
    /**
     * Reads the repository on every call with no caching, so each invocation reflects the session
     * state at that moment.
     */
    operator fun invoke(): Boolean
    class Impl @Inject constructor(private val repository: AuthenticationRepository) : IsUserLoggedInLogic {
        override operator fun invoke(): Boolean = repository.isLoggedIn()
    }
}
