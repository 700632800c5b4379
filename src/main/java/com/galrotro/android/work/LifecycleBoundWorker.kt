/*
 * doWork is final, so every subclass run passes through one try/catch. The logger is set by
 * LifecycleBoundWorker_MembersInjector, and this class reads it only when a run throws.
 */
package com.galrotro.android.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galrotro.android.contract.Logger
import javax.inject.Inject

/**
 * Base of the SDK's injected workers: a worker does its job in [doLifecycleBoundWork]; a failure
 * is logged and reported as a failed run.
 */
abstract class LifecycleBoundWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    @Inject
    lateinit var logger: Logger

    protected abstract fun doLifecycleBoundWork(): Result

    final override fun doWork(): Result = try {
        doLifecycleBoundWork()
    } catch (e: Exception) {
        logger.e(javaClass.simpleName, "work failed", e)
        // Only Exception is caught, so an Error still leaves doWork. WorkManager does not retry a
        // run that returns failure().
        Result.failure()
    }
}
