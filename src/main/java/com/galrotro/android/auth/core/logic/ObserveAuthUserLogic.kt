package com.galrotro.android.auth.core.logic

import com.galrotro.android.auth.core.repository.AuthenticationRepository
import com.galrotro.domain.common.model.user.AuthUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Observes the current [AuthUser] instance, if any. This should be called any time you need updated information
 * about the current user during an authentication session.
 */
interface ObserveAuthUserLogic {
    /**
     * Emits null whenever no user is signed in, so collectors must treat null as logged out rather
     * than an error.
     */
    suspend operator fun invoke(): Flow<AuthUser?>

    class Impl @Inject constructor(private val repository: AuthenticationRepository) : ObserveAuthUserLogic {
        override suspend operator fun invoke(): Flow<AuthUser?> = repository.observeAuthUser()
    }
}
