/*
 * Dagger view component that injects four event ticket views. It is looked up by name from the
 * view component the host keeps for a Context. Both the function and the extension property
 * perform that lookup and cast on every call.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

interface EventTicketsLegacyViewInjector {
    companion object {
        /**
         * The lookup key is the interface's canonical class name. JvmField exposes it to Java as a
         * plain static field.
         */
        @JvmField
        val COMPONENT_NAME: String = EventTicketsLegacyViewInjector::class.java.canonicalName!!
    }

    fun inject(target: EventTicketsBarcodeRectangleGateView)
    fun inject(target: EventTicketsBarcodeRectangleView)
    fun inject(target: EventTicketsBarcodeSquareView)
    fun inject(target: EventTicketsNoticeView)
}

/** The component that injects the event tickets card views: the host hands it out under [EventTicketsLegacyViewInjector.COMPONENT_NAME]. */
fun getViewInjector(context: Context): EventTicketsLegacyViewInjector =
    GalroTroDaggerUtils.getViewComponent(context, EventTicketsLegacyViewInjector.COMPONENT_NAME) as EventTicketsLegacyViewInjector

/**
 * The getter is named viewInjector for Java callers. A component registered under this name but of
 * another type fails the cast in getViewInjector.
 */
@get:JvmName("viewInjector")
val Context.viewInjector: EventTicketsLegacyViewInjector
    get() = getViewInjector(this)
