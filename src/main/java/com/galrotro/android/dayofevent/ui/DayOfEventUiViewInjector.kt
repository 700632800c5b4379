package com.galrotro.android.dayofevent.ui

import android.content.Context
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardTextView

/** Injects the shared ticket header and background views; the view component of their context implements it. */
interface DayOfEventUiViewInjector {
    fun inject(eventTicketsLargeCardBackgroundView: EventTicketsLargeCardBackgroundView)
    fun inject(eventTicketsImageBackgroundView: EventTicketsImageBackgroundView)
    fun inject(view: EventTicketsLargeCardTextView)
}

fun Context.getViewInjector(): DayOfEventUiViewInjector = getViewComponent(this) as DayOfEventUiViewInjector

val Context.viewInjector: DayOfEventUiViewInjector
    @JvmName("viewInjector") get() = getViewInjector()
