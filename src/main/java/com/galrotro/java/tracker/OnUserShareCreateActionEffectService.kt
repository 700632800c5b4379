/*
 * Builds an oolong effect that, when run, forwards share-creation details to the injected
 * OnUserShareCreateAction, passing every argument through unchanged. Calling userShareCreateEffect
 * reports nothing by itself; the tracking call happens each time the returned lambda is invoked.
 * The effect body never calls its dispatch function, so T can be any message type.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserShareCreateActionEffectService
@Inject
constructor(
    private val actionCallback: OnUserShareCreateAction
) {
    fun <T> userShareCreateEffect(
        activityType: String,
        uiOrigin: TsmEnumUserShareUiOrigin,
        source: TsmEnumUserShareSource,
        hasScreenshot: Boolean,
        itemType: TsmEnumUserShareItemType,
        eventId: Long? = null,
        listingId: String? = null,
        performerId: Long? = null,
        venueId: Long? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? {
        return effect {
            actionCallback.onUserShareCreateAction(
                activityType = activityType,
                uiOrigin = uiOrigin,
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
