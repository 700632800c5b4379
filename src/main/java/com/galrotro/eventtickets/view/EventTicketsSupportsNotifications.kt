/*
 * Exposes one read-only flag that implementers set to report notification support.
 */
package com.galrotro.eventtickets.view

public interface EventTicketsSupportsNotifications {
    public val supportsNotifications: Boolean
}
