/*
 * Holds a token with its expiry, user ID and email, treating an empty email as anonymous.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.LavaUser
import java.time.Instant

data class AuthedUser(
    val token: String = "",
    val expiresAt: Instant = Instant.now(),
    val userId: String = "",
    val email: String = ""
) {

    val unexpiredToken: String?
        get() {
            // For example, if expiresAt is one second ago, or the token is empty, this returns
            // null.
            return if (token.isNotEmpty() && !isTokenExpired()) token else null
        }

    fun isTokenExpired(): Boolean {
        return expiresAt.isBefore(Instant.now())
    }

    fun isAnonymous(): Boolean = email.isEmpty()
    fun isNormalUser(): Boolean = email.isNotEmpty()

    fun toLavaUser(): LavaUser {
        return LavaUser(email = email)
    }
}
