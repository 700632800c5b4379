/*
 * Lets the screenshot fragment reach its subcomponent builder through the host activity's
 * component.
 */
package com.galrotro.android.dayofevent.ticketscreenshot

/** The host's component, which builds the component of a ticket screenshot screen. */
interface TicketScreenshotFragmentComponentProvider {
    fun ticketScreenShotFragmentComponentBuilder(): TicketScreenshotFragmentComponent.Builder
}
