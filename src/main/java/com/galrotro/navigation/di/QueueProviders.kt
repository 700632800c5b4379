/*
 * Lets a host expose the shared queues in which navigation work waits for an activity or a nav
 * controller; callers reach each queue through these properties.
 */
package com.galrotro.navigation.di

import android.app.Activity
import androidx.navigation.NavController
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue

/** A host component that hands out the queue of work waiting for an activity. */
interface LegacyActivityQueueProvider {
    val legacyActivityNavigationQueue: DependencyFunctionCallingQueue<Activity>
}

/** A host component that hands out the queue of work waiting for a nav controller. */
interface NavigationComponentsQueueProvider {
    val navigationControllerNavigationQueue: DependencyFunctionCallingQueue<NavController>
}
