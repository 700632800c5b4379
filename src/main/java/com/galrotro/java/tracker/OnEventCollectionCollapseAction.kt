package com.galrotro.java.tracker

/**
 * A callback interface that implements an `EventCollectionCollapse` action
 */
public interface OnEventCollectionCollapseAction {

    /**
     * User collapses listing collection
     *
     * @param eventId Referenced event ID
     *
     * @param collectionDisplayName Listing collection display name
     *
     * @param collectionId Listing collection ID
     *
     * @param uiOrigin UI element firing the event
     *
     * @param collectionType Listing collection type
     *
     */
    public fun onEventCollectionCollapseAction(
        eventId: Long,
        collectionDisplayName: String,
        collectionId: Long,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        collectionType: String? = null,
    ): Unit
}
