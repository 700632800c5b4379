/*
 * Lets a domain expose the failure it wraps, which tracePossibleCause follows.
 */
package com.galrotro.domain.common.failure

/**
 * A domain a failure belongs to: each domain wraps the failure its operation ended with.
 */
interface FailureDomain<F : DomainFailure> {
    val failure: F
}
