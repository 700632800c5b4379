/*
 * Answers whether the feature flag with a given id is on.
 */
package com.galrotro.featureflag.core.repository

import com.galrotro.domain.common.constraint.FeatureFlag

interface FeatureFlagRepository {
    fun isEnabled(id: FeatureFlag.Id): Boolean
}
