package com.galrotro.android.dagger.view.fragment

import kotlin.properties.ReadOnlyProperty

/** A property read from the legacy graph's dependencies of a [HybridDI] fragment when first used. */
fun <A, L, V> legacyDependency(read: L.() -> V): ReadOnlyProperty<HybridDI<A, L>, V> = HybridDI.legacyScope(read)
