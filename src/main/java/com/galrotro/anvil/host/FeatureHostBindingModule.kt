/*
 * Makes FeatureFragmentFactory the host's FragmentFactory, one per FeatureHostScope graph, and
 * gives it a callback that ignores every report.
 */
package com.galrotro.anvil.host

import androidx.fragment.app.FragmentFactory
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.anvil.feature.FeatureFragmentFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface FeatureHostBindingModule {

    @Binds
    @FeatureHostScope
    fun bindsFragmentFactory(factory: FeatureFragmentFactory): FragmentFactory

    /**
     * The callback is unscoped, so each request gets a new no-op lambda. The tracker is only taken
     * as a dependency.
     */
    companion object {
        /** The tracker measures nothing in the SDK's build, so fragment builds are not reported. */
        @Provides
        fun provideInstantiationCallback(
            @Suppress("UNUSED_PARAMETER") performanceTracker: PerformanceTracker
        ): FeatureFragmentFactory.InstantiationCallback = FeatureFragmentFactory.InstantiationCallback { _, _ -> }
    }
}
