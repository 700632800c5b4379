package com.galrotro.android.sdk.anvil.activity

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.android.activityresult_effects.ActivityResultManager
import com.galrotro.android.contract.Logger
import com.galrotro.anvil.host.FeatureHostScope
import dagger.Module
import dagger.Provides

/**
 * Activity-result effects of the SDK's host activity: one manager per host graph, which the host
 * activity attaches itself to, and the effect factory on its result registry.
 */
@Module
public object SdkActivityHostActivityResultEffectsModule {

    @Provides
    @FeatureHostScope
    public fun providesActivityResultManager(logger: Logger): ActivityResultManager = ActivityResultManager(logger)

    /** Reads the registry of the attached host activity, so it is first asked for once the host has attached. */
    @Provides
    public fun providesActivityResultEffectFactory(manager: ActivityResultManager): ActivityResultEffectFactory =
        ActivityResultEffectFactory(manager.registry)
}
