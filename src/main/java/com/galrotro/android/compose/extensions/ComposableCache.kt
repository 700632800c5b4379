/*
 * The stored key starts as null, so the first call always runs content. Later calls with the same
 * key return the stored value. Both values live in plain fields, not Compose state, so replacing
 * them triggers no recomposition.
 */
package com.galrotro.android.compose.extensions

import androidx.compose.runtime.Composable

/**
 * Keeps the last value that [content] built and builds it again only when the key changes, so a
 * theme value keeps one instance while the context theme stays the same.
 */
class ComposableCache<T>(private val content: @Composable () -> T) {
    private var key: Int? = null
    private var cached: T? = null

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun value(key: Int): T {
        if (this.key != key) {
            cached = content()
            this.key = key
        }
        return cached as T
    }
}
