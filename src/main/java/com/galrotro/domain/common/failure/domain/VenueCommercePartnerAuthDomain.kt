/*
 * Defines the failures of venue commerce partner authorization: a missing authorization, or an
 * unknown error wrapped so that it also acts as an UnknownDomain.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

interface VenueCommercePartnerAuthDomain : FailureDomain<VenueCommercePartnerAuthDomain.Failure> {

    override val failure: Failure

    sealed class Failure : DomainFailure() {
        object MissingAuthorization : Failure()
        data class Unknown(override val failure: UnknownDomain.Failure) : Failure(), UnknownDomain
    }

    class Mapper @Inject constructor() {
        /**
         * The return type is the narrow Unknown case rather than Failure, so callers keep the
         * specific type without a cast.
         */
        fun fromUnknownFailure(failure: UnknownDomain.Failure): Failure.Unknown =
            Failure.Unknown(failure)
    }
}
