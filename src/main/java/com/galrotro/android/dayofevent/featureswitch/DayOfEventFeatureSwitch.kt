package com.galrotro.android.dayofevent.featureswitch

/**
 * Read-only capability flags for day-of-event features; each property gates one behavior and is
 * read, never set, through this interface.
 */
interface DayOfEventFeatureSwitch {

    /**
     * Whether bulk event selection is supported.
     */
    val supportsBulkEventSelection: Boolean

    /**
     * Whether adding tickets is supported.
     */
    val supportsAddingTickets: Boolean

    /**
     * Whether MLB account linking is supported.
     */
    val supportsMlbAccountLinking: Boolean

    /**
     * Whether the "Directions with Lyft" widget is supported without Mapbox.
     */
    val supportsDirectionsWithLyftWidgetWithoutMapbox: Boolean

    /**
     * Whether we should enable MLB Ballpark SDK integration
     */
    val supportsMlbBallparkSDK: Boolean

    /**
     * Whether livechat support is supported
     */
    val supportsChat: Boolean

    /**
     * Whether event tracking is supported.
     */
    val supportsEventTracking: Boolean
}
