/*
 * Maps each registered fragment instance to its component. The entry is dropped when that
 * fragment's own lifecycle reaches onDestroy, so componentOf gives null before register and after
 * destruction.
 */
package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Keeps each feature fragment's component (its [FeatureScope]) for as long as the fragment lives. */
class FeatureScopingManager {
    private val components = mutableMapOf<Fragment, Any>()

    fun register(fragment: Fragment, component: Any) {
        // A second register for the same fragment replaces its component.
        components[fragment] = component
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                components.remove(fragment)
            }
        })
    }

    fun componentOf(fragment: Fragment): Any? = components[fragment]
}
