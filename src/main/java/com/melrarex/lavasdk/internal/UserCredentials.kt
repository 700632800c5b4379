/*
 * Holds an optional email, null by default; instances compare equal by email.
 */
package com.melrarex.lavasdk.internal

data class UserCredentials(
    val email: String? = null,
)
