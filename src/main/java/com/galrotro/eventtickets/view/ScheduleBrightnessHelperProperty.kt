/*
 * Property delegate for a HybridDI host: every read casts legacyScopedDependencies to
 * EventTicketsFragment.LegacyDependencies and returns its scheduleBrightnessHelper, throwing if
 * the cast fails.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ScheduleBrightnessHelperProperty<T, V : Any?> : ReadOnlyProperty<HybridDI, Any?> {
    override fun getValue(thisRef: HybridDI, property: KProperty<*>): Any? {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).scheduleBrightnessHelper
    }
}
