/*
 * Sdk keeps subscribers only through weak references, so the host must hold its own reference.
 */
package com.melrarex.lavasdk

/**
 * Told when the server refuses the secure member token, so the host can set a fresh one.
 */
interface SecureMemberTokenExpiryListener {
    fun onSecureMemberTokenExpired()
}
