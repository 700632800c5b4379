/*
 * Turns a collection-collapse tracking call into an oolong Effect. The injected
 * OnEventCollectionCollapseAction runs only when the runtime executes the returned effect, using
 * the values captured when the effect was created.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * EffectService which calls [effect]
 * and it executes [OnEventCollectionCollapseAction].[onEventCollectionCollapseAction]
 */
public class OnEventCollectionCollapseActionEffectService @Inject constructor(private val actionCallback: OnEventCollectionCollapseAction) {

    /**
     * @return
     * [OnEventCollectionCollapseAction.onEventCollectionCollapseAction]
     */
    public fun <T> eventCollectionCollapseEffect(
        eventId: Long,
        collectionDisplayName: String,
        collectionId: Long,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        collectionType: String? = null,
    ): Effect<T> = effect {
        // Named arguments matter here because the interface lists collectionDisplayName before
        // collectionId. A null collectionType is forwarded as null.
        actionCallback.onEventCollectionCollapseAction(
            eventId = eventId,
            collectionDisplayName = collectionDisplayName,
            collectionId = collectionId,
            uiOrigin = uiOrigin,
            collectionType = collectionType,
        )
    }
}
