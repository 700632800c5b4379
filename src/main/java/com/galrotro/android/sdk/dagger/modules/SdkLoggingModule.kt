/*
 * Provides the SDK graph with the host's Logger and with a CrashReporter that turns each failsafe
 * call into an error log under the GalroTroSdk tag.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import dagger.Module
import dagger.Provides

private const val TAG = "GalroTroSdk"

/** Hands the host's logger (GalroTroBuilder.setLogger) to the SDK; failures the SDK survives go to it too. */
@Module
public class SdkLoggingModule(private val logger: Logger) {

    @Provides
    public fun provideAndroidLogger(): Logger = logger

    @Provides
    public fun provideCrashReporter(): CrashReporter = object : CrashReporter {
        // Each failure is logged and never rethrown.
        override fun failsafe(throwable: Throwable) {
            logger.e(TAG, "failsafe", throwable)
        }
    }
}
