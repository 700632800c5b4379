/*
 * Answers flag queries from the set of flags injected into it.
 */
package com.galrotro.featureflag.data.repository

import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.featureflag.core.repository.FeatureFlagRepository
import javax.inject.Inject

/** The flags the host set; a flag it did not set keeps its normal state. */
class FeatureFlagRepositoryImpl @Inject constructor(
    private val flags: Set<@JvmSuppressWildcards FeatureFlag>,
) : FeatureFlagRepository {
    /**
     * Among flags sharing an id, the last in the set's iteration order wins; with none,
     * id.isNormallyEnabled decides.
     */
    override fun isEnabled(id: FeatureFlag.Id): Boolean =
        flags.lastOrNull { it.id == id }?.isEnabled ?: id.isNormallyEnabled
}
