/*
 * Turns any Throwable into a domain failure and keeps the original throwable as the cause.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

interface UnknownDomain : FailureDomain<UnknownDomain.Failure> {

    override val failure: Failure

    @JvmInline
    value class Impl(override val failure: Failure) : UnknownDomain
    data class Failure(val backing: Throwable) : DomainFailure() {
        override val cause: Throwable = backing
    }

    class Mapper @Inject constructor() {
        /**
         * A throwable that is already a Failure comes back unchanged, so mapping the same failure
         * twice does not nest it in a second wrapper.
         */
        fun fromThrowable(throwable: Throwable): UnknownDomain.Failure = when (throwable) {
            is Failure -> throwable
            else -> Failure(throwable)
        }
    }
}
