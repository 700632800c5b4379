/*
 * Immutable SDK configuration values; secure member token enforcement defaults to off.
 */
package com.melrarex.lavasdk.internal

data class LavaParams(
    val appKey: String,
    val clientId: String,
    val smallIcon: String,
    val enforceSecureMemberToken: Boolean = false
)
