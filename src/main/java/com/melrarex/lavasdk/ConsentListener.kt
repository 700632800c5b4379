/*
 * Kotlin callers may omit identityReset, which then reads false.
 */
package com.melrarex.lavasdk

/**
 * Result of a consent change: an error, or null and whether the identity was reset.
 */
interface ConsentListener {
    fun onResult(error: Throwable?, identityReset: Boolean = false)
}
