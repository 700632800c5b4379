/*
 * Binds both feature flag interfaces to their implementations; Anvil contributes the module to the
 * application-scoped component.
 */
package com.galrotro.featureflag.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.featureflag.core.repository.FeatureFlagRepository
import com.galrotro.featureflag.data.repository.FeatureFlagRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(ApplicationScope::class)
@Module
abstract class FeatureFlagBindingModule {
    @Binds
    abstract fun bindsFeatureFlagRepository(repository: FeatureFlagRepositoryImpl): FeatureFlagRepository

    @Binds
    abstract fun bindsIsFeatureFlagEnabledLogic(logic: IsFeatureFlagEnabledLogic.Impl): IsFeatureFlagEnabledLogic
}
