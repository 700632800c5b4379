/*
 * Anvil contributes the module to the ApplicationScope component, so that component gets these
 * bindings without listing the module itself. The provides methods are instance members, so Dagger
 * needs an instance of this class.
 */
package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.android.profiling.HttpProfiler
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

/** The SDK profiles and measures nothing: both profiling contracts are bound to no-ops. */
@ContributesTo(ApplicationScope::class)
@dagger.Module
public class SdkNoopPerformanceModule {

    @ApplicationScope
    @Provides
    public fun provideHttpProfiler(): HttpProfiler = object : HttpProfiler {}

    /**
     * This relies on the same condition: each PerformanceTracker member must have a default
     * implementation for the empty object to stand as the tracker.
     */
    @ApplicationScope
    @Provides
    public fun providePerformanceTracker(): PerformanceTracker = object : PerformanceTracker {}
}
