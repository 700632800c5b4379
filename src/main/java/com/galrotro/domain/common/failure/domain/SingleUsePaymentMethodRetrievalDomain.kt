/*
 * Gathers two failure sources into one sealed failure type: nonce retrieval through the restricted
 * API, and the check that a payment is ready for use. Each case holds the inner failure and also
 * implements that inner domain's interface, so it can be handled as either. The injectable Mapper
 * turns each inner failure into its matching case.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

interface SingleUsePaymentMethodRetrievalDomain : FailureDomain<SingleUsePaymentMethodRetrievalDomain.Failure> {

    override val failure: Failure

    sealed class Failure : DomainFailure() {
        /**
         * Because this case implements GalroTroRestrictedApiFailureDomain, its failure property
         * serves both this interface and that one.
         */
        data class NonceRetrievalFailed(override val failure: GalroTroRestrictedApiFailureDomain.Failure) : Failure(),
            GalroTroRestrictedApiFailureDomain
        data class NotReadyForUse(override val failure: ValidatePaymentReadyForUseDomain.Failure) : Failure(),
            ValidatePaymentReadyForUseDomain
    }

    class Mapper @Inject constructor() {
        fun fromRestrictedApiFailure(failure: GalroTroRestrictedApiFailureDomain.Failure): Failure =
            Failure.NonceRetrievalFailed(failure)
        fun fromPaymentNotReadyForUseFailure(failure: ValidatePaymentReadyForUseDomain.Failure): Failure =
            Failure.NotReadyForUse(failure)
    }
}
