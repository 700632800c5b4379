/*
 * A fun interface whose invoke operator lets an injected instance be called like a function and
 * lets a lambda implement it; Impl passes every query to FeatureFlagRepository.
 */
package com.galrotro.featureflag.core.logic

import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.featureflag.core.repository.FeatureFlagRepository
import javax.inject.Inject

/** Tells whether a feature flag is on. */
fun interface IsFeatureFlagEnabledLogic {
    operator fun invoke(id: FeatureFlag.Id): Boolean

    class Impl @Inject constructor(private val repository: FeatureFlagRepository) : IsFeatureFlagEnabledLogic {
        override fun invoke(id: FeatureFlag.Id): Boolean = repository.isEnabled(id)
    }
}
