/*
 * Wraps the injected track callback in an oolong Effect, so the call is scheduled as a side effect
 * rather than made directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect

class OnUserPerformerTrackActionEffectService @Inject constructor(
    private val actionCallback: OnUserPerformerTrackAction
) {
    /**
     * T is left open because the effect block never uses dispatch and sends no message, so the
     * effect fits any message type.
     */
    fun <T> userPerformerTrackEffect(
        // Long: The id of the performer
        performerId: Long,
        uiOrigin: TsmEnumUserPerformerUiOrigin? = null,
        interactionMethod: TsmEnumUserPerformerInteractionMethod? = null,
        // String: The name of the performer
        performerName: String? = null
    ): Effect<T> = oolong.effect {
        // Runs only when the runtime executes the effect, not when the effect is built.
        actionCallback.onUserPerformerTrackAction(performerId, uiOrigin, interactionMethod, performerName)
    }
}
