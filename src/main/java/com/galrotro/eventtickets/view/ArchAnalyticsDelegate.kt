/*
 * Property delegate that returns the analytics tracker from the host's arch2-scoped dependencies.
 * The cast to EventTicketsFragment.Dependencies throws if that object is another type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.java.tracker.ActionTracker
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArchAnalyticsDelegate<T, V> : ReadOnlyProperty<HybridDI, ActionTracker> {
    override fun getValue(
        thisRef: HybridDI,
        property: KProperty<*>,
    ): ActionTracker = (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).analytics
}
