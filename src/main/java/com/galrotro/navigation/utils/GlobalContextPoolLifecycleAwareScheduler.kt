/*
 * Tracks the resumed activity from pause and resume callbacks and hands it to suspended work. post
 * reads resumed or else awaits the waiting deferred; onResumed completes that deferred, and
 * onPaused replaces it once its activity leaves, so while no activity is resumed, waiting is an
 * uncompleted deferred. The callbacks class forwards only resume and pause. The initializer
 * registers it with the application, which reports only activities that resume after registration.
 */
package com.galrotro.navigation.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.galrotro.android.contract.initializable.AppInitializer
import kotlinx.coroutines.CompletableDeferred

/**
 * Hands work to the activity in front of the user: [post] runs its block with the resumed activity,
 * waiting for one to resume when none is. Fed by [GlobalContextPoolSchedulerActivityCallbacks].
 */
class GlobalContextPoolLifecycleAwareScheduler {
    private var resumed: Activity? = null
    private var waiting = CompletableDeferred<Activity>()

    suspend fun post(block: suspend (Activity) -> Unit) {
        val activity = resumed ?: waiting.await()
        block(activity)
    }

    fun onResumed(activity: Activity) {
        resumed = activity
        // If another activity resumed before the previous one paused, the deferred is already
        // completed and stays as it is.
        if (!waiting.isCompleted) waiting.complete(activity)
    }

    fun onPaused(activity: Activity) {
        if (resumed === activity) {
            resumed = null
            // A fresh deferred makes the next post wait for the next resume instead of getting the
            // paused activity.
            if (waiting.isCompleted) waiting = CompletableDeferred()
        }
    }
}

class GlobalContextPoolSchedulerActivityCallbacks(
    private val scheduler: GlobalContextPoolLifecycleAwareScheduler,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = scheduler.onResumed(activity)

    override fun onActivityPaused(activity: Activity) = scheduler.onPaused(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

/** Start-up step: lets the scheduler follow the app's activities. */
class GlobalContextPoolSchedulerInitializer(
    private val callbacks: GlobalContextPoolSchedulerActivityCallbacks,
) : AppInitializer {
    override fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }
}
