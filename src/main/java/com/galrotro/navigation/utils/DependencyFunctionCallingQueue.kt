/*
 * Holds callbacks until a dependency is attached, then runs them first in, first out; detach
 * compares by identity, so a late detach of an old instance keeps a newer one attached.
 */
package com.galrotro.navigation.utils

import android.app.Activity
import androidx.navigation.NavController

/**
 * Queues functions that need a dependency [T] (the current activity, the nav controller) and calls
 * them once one is attached; while it stays attached, new functions run at once.
 */
open class DependencyFunctionCallingQueue<T : Any> {
    private val pending = ArrayDeque<(T) -> Unit>()
    private var dependency: T? = null

    fun call(function: (T) -> Unit) {
        val current = dependency
        if (current != null) function(current) else pending.addLast(function)
    }

    fun attach(dependency: T) {
        this.dependency = dependency
        // Draining stops if a callback detaches or swaps the dependency, and the remaining
        // callbacks stay queued for the next attach.
        while (pending.isNotEmpty() && this.dependency === dependency) pending.removeFirst()(dependency)
    }

    fun detach(dependency: T) {
        if (this.dependency === dependency) this.dependency = null
    }
}

class LegacyActivityNavigationQueueImpl : DependencyFunctionCallingQueue<Activity>()

class NavigationControllerNavigationQueueImpl : DependencyFunctionCallingQueue<NavController>()
