/*
 * Delegates a fragment's fields to one of two dependency holders. The by-name delegates find a
 * member by reflection through readNamed, while the companion's forms run a typed reader on the
 * holder. Neither form caches, so every read of the field repeats its lookup.
 */
package com.galrotro.android.dagger.view.fragment

import kotlin.properties.ReadOnlyProperty

/**
 * A fragment served by both wiring styles: the feature graph ([arch2ScopedDependencies], A) and the
 * older fragment component ([legacyScopedDependencies], L). Its fields read one of the two, either
 * by the field's own name ([arch2Scope], [legacyScope]) or through a lambda (the companion's forms).
 */
interface HybridDI<A, L> {
    val arch2ScopedDependencies: A
    val legacyScopedDependencies: L

    /** Reads the member of [arch2ScopedDependencies] that has the delegated field's name. */
    fun <V> arch2Scope(): ReadOnlyProperty<HybridDI<A, L>, V> =
        ReadOnlyProperty { thisRef, property -> readNamed(thisRef.arch2ScopedDependencies, property.name) }

    /** Reads the member of [legacyScopedDependencies] that has the delegated field's name. */
    fun <V> legacyScope(): ReadOnlyProperty<HybridDI<A, L>, V> =
        ReadOnlyProperty { thisRef, property -> readNamed(thisRef.legacyScopedDependencies, property.name) }

    companion object {
        /**
         * Typed: read runs on the A holder at every access.
         */
        fun <A, L, V> arch2Scope(read: A.() -> V): ReadOnlyProperty<HybridDI<A, L>, V> =
            ReadOnlyProperty { thisRef, _ -> thisRef.arch2ScopedDependencies.read() }

        fun <A, L, V> legacyScope(read: L.() -> V): ReadOnlyProperty<HybridDI<A, L>, V> =
            ReadOnlyProperty { thisRef, _ -> thisRef.legacyScopedDependencies.read() }

        /** The value of [dependencies]' getter getName()/isName(), its accessor name(), or its field. */
        @Suppress("UNCHECKED_CAST")
        internal fun <V> readNamed(dependencies: Any?, name: String): V {
            // A null holder, such as a field read before injection, throws IllegalStateException
            // naming the field.
            val holder = checkNotNull(dependencies) { "Dependencies read before injection: $name" }
            // For a field named tracker, this looks for getTracker as well as a no-argument
            // tracker().
            val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
            var type: Class<*>? = holder.javaClass
            while (type != null) {
                // Only each class's own declared members are checked, so the loop walks up the
                // superclasses. Within one class, a no-argument method wins over a field of the
                // same name.
                type.declaredMethods.firstOrNull { it.parameterCount == 0 && (it.name == getter || it.name == name) }
                    ?.let { it.isAccessible = true; return it.invoke(holder) as V }
                type.declaredFields.firstOrNull { it.name == name }
                    ?.let { it.isAccessible = true; return it.get(holder) as V }
                type = type.superclass
            }
            // Reached after Object has been checked with no match.
            throw IllegalStateException("${holder.javaClass.name} has no dependency named $name")
        }
    }
}
