/*
 * Builds an oolong effect that reports a share display to the injected OnUserShareShowAction, with
 * every captured argument, including the required pageViewId, passed through unchanged. Nothing is
 * reported when userShareShowEffect returns; the callback fires only when the runtime runs the
 * effect, and it never dispatches a message, so T is unconstrained.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserShareShowActionEffectService
@Inject
constructor(
    private val actionCallback: OnUserShareShowAction
) {
    // Each id is always passed to the callback by name, so the interface's own null defaults never
    // apply; a null here reaches the callback as null.
    fun <T> userShareShowEffect(
        uiOrigin: TsmEnumUserShareUiOrigin,
        pageViewId: String,
        source: TsmEnumUserShareSource,
        hasScreenshot: Boolean,
        itemType: TsmEnumUserShareItemType,
        eventId: Long? = null,
        listingId: String? = null,
        performerId: Long? = null,
        venueId: Long? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? {
        return effect {
            actionCallback.onUserShareShowAction(
                uiOrigin = uiOrigin,
                pageViewId = pageViewId,
                source = source,
                hasScreenshot = hasScreenshot,
                itemType = itemType,
                eventId = eventId,
                listingId = listingId,
                performerId = performerId,
                venueId = venueId,
            )
        }
    }
}
