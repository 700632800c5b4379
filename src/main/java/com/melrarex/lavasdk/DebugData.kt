/*
 * Filled for fetchDebugData. sessionType, SDK version, environment and console URL are never null;
 * any other field may be.
 */
package com.melrarex.lavasdk

import java.time.Instant

data class DebugData(
    val appInstallID: String?,
    val secureMemberToken: String?,
    val pushNotificationToken: String?,
    val user: LavaUser?,
    val memberId: String?,
    val expiresAt: Instant?,
    val sessionType: String,
    val profileData: UserProfile?,
    val lavaSDKVersion: String,
    val environment: String,
    val debugConsoleUrl: String
)
