package com.galrotro.featureflag.core.logic

import com.galrotro.domain.common.constraint.FeatureFlag

/** Tells whether a feature flag is on. */
fun interface IsFeatureFlagEnabledLogic {
    operator fun invoke(id: FeatureFlag.Id): Boolean
}
