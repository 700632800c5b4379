/*
 * Lets the shared ticket header, background, barcode and card views inject their fields. Each
 * overload targets one view type. The two extensions fetch the injector by casting the view
 * component of a context. The transfer package declares a Context.getViewInjector with the same
 * name, and which one a call uses depends on its import.
 */
package com.galrotro.android.dayofevent.ui

import android.content.Context
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsNoParallaxView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsParallaxView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardTextView
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderView
import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode

/** Injects the shared ticket header and background views; the view component of their context implements it. */
interface DayOfEventUiViewInjector {
    /**
     * Overloads are chosen by the argument's static type, so each view must pass itself typed as
     * its own class to reach its overload.
     */
    fun inject(eventTicketsLargeCardBackgroundView: EventTicketsLargeCardBackgroundView)
    fun inject(eventTicketsImageBackgroundView: EventTicketsImageBackgroundView)
    fun inject(view: EventTicketsLargeCardTextView)
    fun inject(eventTicketMsv: EventTicketMsv)
    fun inject(eventTicketsImageBackgroundCustomTicketsParallaxView: EventTicketsImageBackgroundCustomTicketsParallaxView)
    fun inject(eventTicketsImageBackgroundCustomTicketsNoParallaxView: EventTicketsImageBackgroundCustomTicketsNoParallaxView)
    fun inject(eventTicketsBackgroundCustomTicketsView: EventTicketsBackgroundCustomTicketsView)
    fun inject(rotatingBarcode: RotatingBarcode)
    fun inject(view: InteropEventTicketsHeaderView)
}

/**
 * Throws ClassCastException when the context's view component does not implement this interface.
 */
fun Context.getViewInjector(): DayOfEventUiViewInjector = getViewComponent(this) as DayOfEventUiViewInjector

/**
 * Property form of getViewInjector for Kotlin callers.
 */
val Context.viewInjector: DayOfEventUiViewInjector
    /**
     * The property getter would otherwise be named getViewInjector on the JVM and clash with the
     * function above, which has the same Context parameter. The JvmName gives it a different JVM
     * name.
     */
    @JvmName("viewInjector") get() = getViewInjector()
