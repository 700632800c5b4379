package com.galrotro.android.dagger.view.fragment

import kotlin.properties.ReadOnlyProperty

/**
 * A fragment served by both wiring styles: the feature graph ([arch2ScopedDependencies], A) and the
 * older fragment component ([legacyScopedDependencies], L). Its fields read one of the two through
 * [arch2Scope] or [legacyScope].
 */
interface HybridDI<A, L> {
    val arch2ScopedDependencies: A
    val legacyScopedDependencies: L

    companion object {
        fun <A, L, V> arch2Scope(read: A.() -> V): ReadOnlyProperty<HybridDI<A, L>, V> =
            ReadOnlyProperty { thisRef, _ -> thisRef.arch2ScopedDependencies.read() }

        fun <A, L, V> legacyScope(read: L.() -> V): ReadOnlyProperty<HybridDI<A, L>, V> =
            ReadOnlyProperty { thisRef, _ -> thisRef.legacyScopedDependencies.read() }
    }
}
