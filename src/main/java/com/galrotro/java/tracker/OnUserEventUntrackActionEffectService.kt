/*
 * Defers an untrack user-event report as an oolong effect: the injected OnUserEventUntrackAction
 * is called with the captured arguments only when the returned effect runs, not when
 * userEventUntrackEffect builds it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

class OnUserEventUntrackActionEffectService @Inject constructor(
    private val actionCallback: OnUserEventUntrackAction
) {

    fun <T> userEventUntrackEffect(
        eventId: kotlin.Long,
        uiOrigin: TsmEnumUserEventUiOrigin? = null,
        interactionMethod: TsmEnumUserEventInteractionMethod? = null,
        listContentId: kotlin.Long? = null,
        rank: kotlin.Long? = null,
        score: java.math.BigDecimal? = null,
        hasPhoto: kotlin.Boolean? = null,
        lowestPrice: java.math.BigDecimal? = null,
        listId: kotlin.String? = null
    ): suspend CoroutineScope.(
        (T) -> Unit
    ) -> Any? {
        // The dispatch function is ignored, so no message of type T is ever sent; optional values
        // left at their null defaults reach the callback as null.
        return effect { _ ->
            actionCallback.onUserEventUntrackAction(
                eventId,
                uiOrigin,
                interactionMethod,
                listContentId,
                rank,
                score,
                hasPhoto,
                lowestPrice,
                listId
            )
        }
    }

}
