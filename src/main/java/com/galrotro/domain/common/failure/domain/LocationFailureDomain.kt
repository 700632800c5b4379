package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

/**
 * Represents a domain that can relate to failures involving the retrieval of the user's last-known location
 */
interface LocationFailureDomain : FailureDomain<LocationFailureDomain.Failure> {

    override val failure: LocationFailureDomain.Failure

    /**
     * Sealed so callers can match exhaustively; LocationNotAvailable is the only failure, carrying
     * no detail.
     */
    sealed class Failure : DomainFailure() {
        object LocationNotAvailable : Failure()
    }
}
