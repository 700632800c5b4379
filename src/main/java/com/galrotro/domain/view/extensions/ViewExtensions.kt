/*
 * Creates page view identifiers through the shared factory, and turns two callbacks into a
 * lifecycle observer that fires on every resume and every pause of its owner.
 */
package com.galrotro.domain.view.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.view.util.UniqueFeatureViewIdentifierFactory

/** A new page view identifier. */
internal fun uniquePageViewIdentifierFactory(): PageViewId = UniqueFeatureViewIdentifierFactory.create(::PageViewId)

/** Runs [handler] each time the screen resumes and [handlerOnPause] each time it pauses. */
internal class DispatchOnResume(
    private val handler: () -> Unit,
    private val handlerOnPause: () -> Unit,
) : DefaultLifecycleObserver {
    // Runs again on each return to the foreground, not only the first time.
    override fun onResume(owner: LifecycleOwner) = handler()

    override fun onPause(owner: LifecycleOwner) = handlerOnPause()
}
