/*
 * Builds an oolong Effect that reports a collection deselection through the injected
 * OnEventCollectionDeselectAction when the runtime executes it. Creating the effect calls nothing.
 * The block dispatches no message back, so T is unconstrained.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * EffectService which calls [effect]
 * and it executes [OnEventCollectionDeselectAction].[onEventCollectionDeselectAction]
 */
public class OnEventCollectionDeselectActionEffectService @Inject constructor(private val actionCallback: OnEventCollectionDeselectAction) {

    /**
     * @return
     * [OnEventCollectionDeselectAction.onEventCollectionDeselectAction]
     */
    public fun <T> eventCollectionDeselectEffect(
        eventId: Long,
        collectionId: Long,
        collectionDisplayName: String,
        collectionType: String,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        firstListingDq: Long? = null,
        firstListingId: String? = null,
        numListings: Long? = null,
    ): Effect<T> = effect {
        // The five required values are forwarded by name, and the three optional listing fields
        // pass through as given, so a null firstListingDq, firstListingId or numListings stays
        // null.
        actionCallback.onEventCollectionDeselectAction(
            eventId = eventId,
            collectionId = collectionId,
            collectionDisplayName = collectionDisplayName,
            collectionType = collectionType,
            uiOrigin = uiOrigin,
            firstListingDq = firstListingDq,
            firstListingId = firstListingId,
            numListings = numListings,
        )
    }
}
