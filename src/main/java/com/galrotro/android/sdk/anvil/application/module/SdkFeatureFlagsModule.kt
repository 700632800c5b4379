/*
 * Builds the application's feature flags, one for each FeatureFlag.Id constant, enabled exactly
 * when that id is normally enabled.
 */
package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.domain.common.constraint.FeatureFlag
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

@ContributesTo(ApplicationScope::class)
@dagger.Module
public object SdkFeatureFlagsModule {

    @ApplicationScope
    @Provides
    public fun providesFeatureFlags(): Set<@JvmSuppressWildcards FeatureFlag> {
        return FeatureFlag.Id.values().map { id ->
            FeatureFlag(
                id = id,
                isEnabled = id.isNormallyEnabled,
            )
        }.toSet()
    }
}
