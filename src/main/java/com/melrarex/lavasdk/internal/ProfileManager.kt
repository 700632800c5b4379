/*
 * Reads and updates the signed-in user's profile through ApiV2, with each call wrapped in
 * Wrapper.execWithCatch, requiring the StrictlyNecessary and Functional consent flags and run
 * asynchronously. Both methods stop early and report failure to the listener when consent is
 * missing or the user is anonymous; otherwise they forward the server result. A successful update
 * is followed by a fresh fetch, so the listener receives the profile as the server returns it
 * rather than the one passed in.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.ProfileListener
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.UserProfile
import com.melrarex.lavasdk.internal.core.ExecutionContext
import com.melrarex.lavasdk.internal.core.ExecutionMode

object ProfileManager {

    fun getProfileData(listener: ProfileListener) {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary, LavaPIConsentFlag.Functional), true, { logCtx ->
            if (!logCtx.hasRequiredConsentFlags()) {
                listener.onProfile(
                    false,
                    logCtx.consentErrorMessage(),
                    null
                )
                return@execWithCatch
            }

            // A null user does not count as anonymous, so with no one signed in the request still
            // goes to the server.
            if (AuthManager.user?.isAnonymous() == true) {
                logCtx.setError("Invoked for anonymous user")
                logCtx.complete()
                listener.onProfile(
                    false,
                    "anon user",
                    null
                )
                return@execWithCatch
            }
            ApiV2.getUserProfile(object : ProfileRawListener {
                override fun onProfile(
                    success: Boolean,
                    message: String,
                    profileRaw: ApiModels.UserProfileRaw?,
                    logCtx: ExecutionContext
                ) {
                    if (!success) {
                        logCtx.setError("Failed to getUserProfile: $message")
                    } else {
                        logCtx.addValue("profile", profileRaw)
                    }
                    logCtx.complete()
                    // The raw model is converted only when present, so on failure the listener
                    // gets a null profile.
                    listener.onProfile(success, message, profileRaw?.toProfile())
                }
            }, logCtx)

        }, executionMode = ExecutionMode.ASYNC
        )
    }

    fun updateProfile(profile: UserProfile, listener: ProfileListener?) {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary, LavaPIConsentFlag.Functional), true, { logCtx ->
            if (!logCtx.hasRequiredConsentFlags()) {
                logCtx.setError(logCtx.consentErrorMessage())
                logCtx.complete()
                listener?.onProfile(false, logCtx.consentErrorMessage(), null)
                return@execWithCatch
            }

            if (AuthManager.user?.isAnonymous() == true) {
                logCtx.setError("Invoked for anonymous user")
                logCtx.complete()
                listener?.onProfile(false, "anon user", null)
                return@execWithCatch
            }
            ApiV2.postUserProfile(ApiModels.UserProfileRaw.fromProfile(profile), object : ResultListener {
                override fun onResult(result: Boolean, errorMessage: String) {
                    if (result) {
                        logCtx.addValue("profile", profile)
                        if (listener != null) {
                            // The listener is answered by this second fetch, which runs in its own
                            // execution context; with a null listener nothing is fetched.
                            getProfileData(listener)
                        }
                    } else {
                        logCtx.setError("Failed to postUserProfile: $errorMessage")
                        listener?.onProfile(result, errorMessage, null)
                    }
                    // Completion is marked once the follow-up fetch has been started, not after it
                    // finishes, because that fetch runs asynchronously.
                    logCtx.complete()
                }

            }, logCtx)

        }, executionMode = ExecutionMode.ASYNC
        )
    }
}
