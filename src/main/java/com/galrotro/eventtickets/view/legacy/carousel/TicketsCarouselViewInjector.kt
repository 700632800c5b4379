/*
 * getViewInjector fetches the view component registered under COMPONENT_NAME for the given context
 * and casts it to this interface. The cast throws if the lookup returns any other object or null.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

/** Injects the carousel's ticket views; the host hands it out under [COMPONENT_NAME]. */
interface TicketsCarouselViewInjector {
    companion object {
        @JvmField
        val COMPONENT_NAME: String = TicketsCarouselViewInjector::class.java.canonicalName!!
    }

    fun inject(view: TicketsCarouselItemView)
    fun inject(view: TicketsCarouselExtendedItemView)
}

fun getViewInjector(context: Context): TicketsCarouselViewInjector =
    GalroTroDaggerUtils.getViewComponent(context, TicketsCarouselViewInjector.COMPONENT_NAME) as TicketsCarouselViewInjector
