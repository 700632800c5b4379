package com.galrotro.android.dayofevent

import javax.inject.Scope

/** Scope of one day-of-event navigator host (the fragment component that owns the navigator). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DayOfEventNavigatorScope
