/*
 * Builds a DebugData snapshot from the state held by AuthManager, DeviceManager and ApiV2, and
 * hands it to a DebugDataListener. It requires StrictlyNecessary and Functional consent. Without
 * them, the wrapper context records the error and completes, and the listener receives null. For a
 * normal user, profile data is fetched first and added to a copy of the snapshot; for anyone else,
 * the snapshot is delivered at once with no profile.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.DebugData
import com.melrarex.lavasdk.DebugDataListener
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.ProfileListener
import com.melrarex.lavasdk.UserProfile

internal object DebugInfo {
    // region public
    fun fetchDebugInfo(
        listener: DebugDataListener
    ) {
        Wrapper.execWithCatch(
            setOf(
                LavaPIConsentFlag.StrictlyNecessary,
                LavaPIConsentFlag.Functional,
            ),
            true,
            {
                // The error is recorded and the context completed before the listener receives
                // null.
                if (!it.hasRequiredConsentFlags()) {
                    it.setError(it.consentErrorMessage())
                    it.complete()
                    listener.onDebugData(null)
                    return@execWithCatch
                }

                val am = AuthManager

                val user = am.user
                val installId = am.appInstallID

                val lUser = user?.toLavaUser()
                val memberId = user?.userId
                val sessionToken = user?.token
                val expAt = user?.expiresAt
                // No user at all also reports "anonymous".
                val sessionType = if (user != null && user.isNormalUser()) "regular" else "anonymous"
                val pushToken = DeviceManager.getNotificationToken()
                val baseUrl = ApiV2.baseUrl
                val debugConsoleUrl = ApiV2.getDebugConsoleUrl(memberId)

                // profileData starts as null and is filled in only on the normal-user path below.
                val debugInfo = DebugData(
                    appInstallID = installId,
                    secureMemberToken = sessionToken,
                    pushNotificationToken = pushToken,
                    user = lUser,
                    memberId = memberId,
                    expiresAt = expAt,
                    sessionType = sessionType,
                    profileData = null,
                    lavaSDKVersion = "2.0.19",
                    environment = baseUrl,
                    debugConsoleUrl = debugConsoleUrl,
                )
                if (user != null && user.isNormalUser()) {
                    ProfileManager.getProfileData(
                        object : ProfileListener {
                            override fun onProfile(
                                isSuccess: Boolean,
                                message: String,
                                profile: UserProfile?
                            ) {
                                // The profile is attached as received, which may be null, because
                                // isSuccess and message are never checked.
                                val updatedDebugData = debugInfo.copy(profileData = profile)
                                listener.onDebugData(updatedDebugData)
                            }
                        }
                    )
                } else {
                    listener.onDebugData(debugInfo)
                }
            }
        )
    }
    // endregion
}
