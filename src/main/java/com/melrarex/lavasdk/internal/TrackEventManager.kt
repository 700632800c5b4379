/*
 * Each public entry point passes Wrapper.execWithCatch a set of consent flags, false, and a
 * lambda; that lambda hands the ExecutionContext it receives to track. track records the Track on
 * that context, then builds an ApiModels.TrackEvent and posts it through ApiV2.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.Track
import com.melrarex.lavasdk.internal.core.ExecutionContext

object TrackEventManager {
    internal fun track(t: Track, logCtx: ExecutionContext) {
        // Add track details to execution context
        logCtx.addValue("track", t)

        // In the Map plus, the right-hand side wins, so a caller's own "device_id" entry is
        // overwritten by AuthManager.appInstallID. With null metadata, the map holds only
        // device_id.
        ApiV2.postTrackEvent(
            ApiModels.TrackEvent(
                action = t.action,
                category = t.category,
                meta_data = (t.metadata ?: mapOf()) + mapOf("device_id" to AuthManager.appInstallID),
                path = t.path,
                tags = t.tags,
                tracker_type = t.trackerType,
                user_params = t.userParams
            ), logCtx
        )
    }

    fun trackFunctional(t: Track) {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.Functional), false, { track(t, it) })
    }

    fun trackPerformanceAndLogging(t: Track) {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.PerformanceAndLogging), false, { track(t, it) })
    }

    fun trackTargeting(t: Track) {
        Wrapper.execWithCatch(
            setOf(LavaPIConsentFlag.StrictlyNecessary, LavaPIConsentFlag.Targeting),
            false,
            { track(t, it) }
        )
    }

}
