/*
 * Identifies the user by email alone: the default empty email marks an anonymous user, so
 * isAnonymous and isNormalUser are always opposite.
 */
package com.melrarex.lavasdk

data class LavaUser(val email: String = "") {

    val isAnonymous: Boolean
        get() = email.isEmpty()

    val isNormalUser: Boolean
        get() = email.isNotEmpty()
}
