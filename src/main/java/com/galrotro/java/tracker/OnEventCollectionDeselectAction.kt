package com.galrotro.java.tracker

/**
 * A callback interface that implements an `EventCollectionDeselect` action
 */
public interface OnEventCollectionDeselectAction {

    /**
     * User deselects collection in event page
     *
     * @param eventId Referenced event ID
     *
     * @param collectionId Listing collection ID
     *
     * @param collectionDisplayName Listing collection display name
     *
     * @param collectionType Listing collection type
     *
     * @param uiOrigin UI element firing the event
     *
     * @param firstListingDq DQ of first listing in the collection
     *
     * @param firstListingId ID of first listing in the collection
     *
     * @param numListings Number of listings in the collection
     *
     */
    public fun onEventCollectionDeselectAction(
        eventId: Long,
        collectionId: Long,
        collectionDisplayName: String,
        collectionType: String,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        firstListingDq: Long? = null,
        firstListingId: String? = null,
        numListings: Long? = null,
    ): Unit
}
