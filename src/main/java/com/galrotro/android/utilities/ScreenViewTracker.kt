/*
 * Fragment helper that adds a lifecycle observer which calls the given function on every resume,
 * including each return to the screen.
 */
package com.galrotro.android.utilities

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [onScreenView] each time the fragment's screen comes into view (each resume). */
fun Fragment.setUpScreenViewTracker(onScreenView: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = onScreenView()
    })
}
