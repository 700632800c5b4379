/*
 * Callback for reporting that a share UI was shown; the page view id, enums and screenshot flag
 * are required, and the four ids default to null.
 */
package com.galrotro.java.tracker

interface OnUserShareShowAction {
    fun onUserShareShowAction(
        uiOrigin: TsmEnumUserShareUiOrigin,
        pageViewId: String,
        source: TsmEnumUserShareSource,
        hasScreenshot: Boolean,
        itemType: TsmEnumUserShareItemType,
        eventId: Long? = null,
        listingId: String? = null,
        performerId: Long? = null,
        venueId: Long? = null,
    )
}
