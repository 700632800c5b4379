/*
 * Adapts the auth controller to the repository contract by turning its Option-wrapped Rx user
 * updates into a Flow of nullable users.
 */
package com.galrotro.android.auth.data.repository

import arrow.core.Option
import com.galrotro.android.auth.core.repository.AuthenticationRepository
import com.galrotro.android.contract.AuthController
import com.galrotro.domain.common.model.user.AuthUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class AuthenticationRepositoryImpl @Inject constructor(
    private val authController: AuthController
) : AuthenticationRepository {
    /**
     * Each emitted None becomes null and each Some becomes its user, so collectors check for null
     * instead of unwrapping Option.
     */
    override suspend fun observeAuthUser(): Flow<AuthUser?> = authController.authUserUpdates().asFlow().map(Option<AuthUser>::orNull)
    override fun isLoggedIn(): Boolean = authController.isLoggedIn()
}
