/*
 * Searches this fragment, then each parent fragment, then the activity, for a component of type H.
 * The function is reified so the is-check can test H at run time.
 */
package com.galrotro.android.support.ui

import androidx.fragment.app.Fragment
import com.galrotro.android.ui.ComponentProvider

/**
 * The component of the nearest parent fragment (or else the activity) that provides [H]: the
 * support screens are injected from the graph of the screen that hosts them.
 */
internal inline fun <reified H : Any> Fragment.findHost(): H {
    var current: Fragment? = this
    while (current != null) {
        val candidate = (current as? ComponentProvider)?.component
        if (candidate is H) return candidate
        current = current.parentFragment
    }
    // When the activity has no component, the activity itself is tested. A detached fragment
    // throws IllegalArgumentException below.
    val component = (activity as? ComponentProvider)?.component ?: activity
    return requireNotNull(component as? H) { "No parent of $this provides ${H::class.simpleName}" }
}
