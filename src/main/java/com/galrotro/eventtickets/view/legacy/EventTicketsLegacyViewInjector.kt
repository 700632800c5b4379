package com.galrotro.eventtickets.view.legacy

interface EventTicketsLegacyViewInjector {
    companion object {
        /**
         * Canonical class name used as a lookup key; the non-null assertion holds because a named
         * interface always has a canonical name.
         */
        @JvmField
        val COMPONENT_NAME: String = EventTicketsLegacyViewInjector::class.java.canonicalName!!
    }

    /**
     * One overload per custom view type, so each view can request its own field injection.
     */
    fun inject(view: EventTicketsBarcodeRectangleGateView)
    fun inject(view: EventTicketsBarcodeRectangleView)
    fun inject(view: EventTicketsBarcodeSquareView)
    fun inject(view: EventTicketsNoticeView)
}
