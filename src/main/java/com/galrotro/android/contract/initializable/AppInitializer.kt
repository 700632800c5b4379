/*
 * Single-method, so a start-up step can be written as a lambda.
 */
package com.galrotro.android.contract.initializable

import android.app.Application

/** One piece of the SDK's start-up, run once when the host application starts the SDK. */
fun interface AppInitializer {
    fun initialize(application: Application)
}
