package com.galrotro.java.tracker

/**
 * A callback interface that implements an `EventCollectionExpand` action
 */
public interface OnEventCollectionExpandAction {

    /**
     * User expands listing collection in event page
     *
     * @param eventId Referenced event ID
     *
     * @param collectionId Listing collection ID
     *
     * @param collectionDisplayName Listing collection display name
     *
     * @param uiOrigin UI element firing the event
     *
     * @param collectionType Listing collection type
     *
     */
    public fun onEventCollectionExpandAction(
        eventId: Long,
        collectionId: Long,
        collectionDisplayName: String,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        collectionType: String? = null,
    ): Unit
}
