/*
 * Puts the injected untrack callback inside an oolong Effect, in the same way as the track service
 * but without a performer name.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect

class OnUserPerformerUntrackActionEffectService @Inject constructor(
    private val actionCallback: OnUserPerformerUntrackAction
) {
    fun <T> userPerformerUntrackEffect(
        // Long: The id of the performer
        performerId: Long,
        uiOrigin: TsmEnumUserPerformerUiOrigin? = null,
        interactionMethod: TsmEnumUserPerformerInteractionMethod? = null
    ): Effect<T> = oolong.effect {
        // Arguments are passed through unchanged, so a null origin or method reaches the callback
        // as null.
        actionCallback.onUserPerformerUntrackAction(performerId, uiOrigin, interactionMethod)
    }
}
