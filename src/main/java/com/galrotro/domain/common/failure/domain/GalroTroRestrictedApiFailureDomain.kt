/*
 * Models API failures for calls that need authorization: a general API failure or Unauthorized.
 * General also implements GalroTroApiFailureDomain, so the nested failure can be handled as that
 * domain. Impl carries a failure as a domain.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

sealed interface GalroTroRestrictedApiFailureDomain : FailureDomain<GalroTroRestrictedApiFailureDomain.Failure> {

    override val failure: GalroTroRestrictedApiFailureDomain.Failure

    sealed class Failure : DomainFailure() {
        data class General(override val failure: GalroTroApiFailureDomain.Failure) : Failure(), GalroTroApiFailureDomain
        data object Unauthorized : Failure()
    }

    @JvmInline
    value class Impl(
        override val failure: Failure,
    ) : GalroTroRestrictedApiFailureDomain

    companion object {
        /**
         * The inferred return type is General rather than Failure, and it wraps the shared
         * NetworkTimeout object.
         */
        fun createTimeout() =
            Failure.General(GalroTroApiFailureDomain.Failure.NetworkTimeout)
    }
}
