/*
 * Property delegate that returns isSnapchatInitializedLogic from the host's arch2-scoped
 * dependencies, typed Any?, so callers must cast the result themselves.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArchSnapchatInitializedDelegate<T, V> : ReadOnlyProperty<HybridDI, Any?> {
    override fun getValue(
        thisRef: HybridDI,
        property: KProperty<*>,
    ): Any? = (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).isSnapchatInitializedLogic
}
