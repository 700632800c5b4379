/*
 * Holds the current user tokens and reads a server log level from the "serverLogLevel" claim in
 * them, preferring the secure token.
 */
package com.melrarex.lavasdk.internal.core

import com.auth0.android.jwt.JWT
import com.melrarex.lavasdk.LavaLogLevel

internal object LavaToken {
    var userToken: String? = null
    var secureUserToken: String? = null

    private fun getLogLevelFromToken(
        jwtToken: String
    ): LavaLogLevel? {
        val jwt = JWT(jwtToken)
        val logLevelString = jwt.getClaim("serverLogLevel").asString()
        if (!logLevelString.isNullOrEmpty()) {
            return try {
                // valueOf needs the claim to match an enum constant name exactly, including case.
                // A mismatch is logged and treated as no level.
                LavaLogLevel.valueOf(logLevelString) // Convert string to enum
            } catch (e: Throwable) {
                // Handle the case where the string doesn't match the enum
                CLog.e(
                    "Invalid value in serverLogLevel claim: $logLevelString",
                    e
                )
                null
            }
        }
        return null
    }


    internal fun getServerLogLevel(): LavaLogLevel? {
        // The mutable properties are copied to locals so the null checks smart-cast and the value
        // cannot change during the check.
        val secureUserToken = secureUserToken
        var logLevel: LavaLogLevel? = null
        if (!secureUserToken.isNullOrEmpty()) {
            logLevel = getLogLevelFromToken(secureUserToken)
        }

        // The plain token is read only when the secure token is absent or empty, lacks the claim,
        // or holds an invalid value.
        if (logLevel == null) {
            val userToken = userToken
            if (!userToken.isNullOrEmpty()) {
                logLevel = getLogLevelFromToken(userToken)
            }
        }
        return logLevel
    }

}
