/*
 * Abstracts where the auth logic classes read the current user and login status.
 */
package com.galrotro.android.auth.core.repository

import com.galrotro.domain.common.model.user.AuthUser
import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {
    suspend fun observeAuthUser(): Flow<AuthUser?>
    fun isLoggedIn(): Boolean
}
