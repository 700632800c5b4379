package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * A callback interface that implements an `EventClick` action
 */
public interface OnEventClickAction {

    /**
     * Event click
     *
     * *The user clicked on an event*
     *
     * @param eventId Referenced event ID
     *
     * @param uiOrigin UI element firing the event
     *
     * @param hasPhoto Does the event being clicked have photo?
     *
     * @param pageViewId UUID for the Page View that the click occurred on.
     *
     * @param query Search query, if source is from search bar.
     *
     * @param score Autocomplete score
     *
     * @param lowestPrice Price of the listing
     *
     * @param absoluteRank Order index in a non-decreasing sequence starting at 1 (includes headers).
     *
     * @param relativeRank Order index within a group in a non-decreasing sequence starting at
     * 1 (includes headers).
     *
     * @param parentRank Order index of a parent group in a non-decreasing sequence starting
     * at 1 (includes headers).
     *
     * @param maxItemsInView
     *             Maximum number of items visible in the currently rendered area.
     *
     *             * Can be direct (e.g. number of cells visible on screen on a list view)
     *
     *             * Can be indirect (e.g. the max number of events to populate a
     *
     * reachability map in Local Search).
     *
     * @param itemStyleType Type of the view style of a list item.
     *
     * @param listStyleType Type of the view style of the list component.
     *
     * @param listId Unique ID for a list.
     *
     *
     * - **example**: list_abc123def456ghi7890
     *
     * @param listKey Unique key for a list style.
     *
     *
     * - **example**: list.card
     *
     * @param listTitle Display title of the list component
     *
     *
     * - **example**: "Events in New York This Week"
     *
     * @param performerId Referenced performer ID
     *
     * @param autocompleteRequestId Source AutocompleteRequest ID
     *
     * @param isRecentSearch is-recent-search
     *
     */
    public fun onEventClickAction(
        eventId: Long,
        uiOrigin: TsmEnumEventUiOrigin,
        hasPhoto: Boolean,
        pageViewId: String? = null,
        query: String? = null,
        score: BigDecimal? = null,
        lowestPrice: BigDecimal? = null,
        absoluteRank: Long? = null,
        relativeRank: Long? = null,
        parentRank: Long? = null,
        maxItemsInView: Long? = null,
        itemStyleType: String? = null,
        listStyleType: String? = null,
        listId: String? = null,
        listKey: String? = null,
        listTitle: String? = null,
        performerId: Long? = null,
        autocompleteRequestId: String? = null,
        isRecentSearch: Boolean? = null,
    ): Unit
}
