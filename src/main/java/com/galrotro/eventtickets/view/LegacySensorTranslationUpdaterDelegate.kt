/*
 * Property delegate that returns sensorTranslationUpdater from the host's legacy-scoped
 * dependencies as Any?. The cast to LegacyDependencies throws on any other object.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LegacySensorTranslationUpdaterDelegate<T, V> : ReadOnlyProperty<HybridDI, Any?> {
    override fun getValue(
        thisRef: HybridDI,
        property: KProperty<*>,
    ): Any? = (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).sensorTranslationUpdater
}
