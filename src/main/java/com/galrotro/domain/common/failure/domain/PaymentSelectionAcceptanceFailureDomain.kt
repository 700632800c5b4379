/*
 * Describes failures when a payment method is checked for acceptance; its one case wraps a
 * single-use payment retrieval failure. Mapper wraps a retrieval failure directly. A
 * not-ready-for-use failure is first converted by the injected retrieval mapper, so both paths end
 * in the same case.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

/**
 * Represents a domain that can relate to failures involving confirming a payment method is ready for accepting
 */
interface PaymentSelectionAcceptanceFailureDomain : FailureDomain<PaymentSelectionAcceptanceFailureDomain.Failure> {

    override val failure: PaymentSelectionAcceptanceFailureDomain.Failure

    sealed class Failure : DomainFailure() {
        /**
         * Also implements the retrieval domain, so handlers of that domain can read the nested
         * failure directly.
         */
        data class SingleUsePaymentRetrievalFailed(override val failure: SingleUsePaymentMethodRetrievalDomain.Failure) : Failure(), SingleUsePaymentMethodRetrievalDomain
    }

    class Mapper @Inject constructor(
        private val singleUsePaymentRetrievalFailureMapper: SingleUsePaymentMethodRetrievalDomain.Mapper,
    ) {
        fun fromSingleUseRetrievalFailure(failure: SingleUsePaymentMethodRetrievalDomain.Failure) =
            Failure.SingleUsePaymentRetrievalFailed(failure)

        /**
         * This conversion depends on the injected mapper; the other method needs no dependency.
         */
        fun fromNotReadyForUseFailure(failure: ValidatePaymentReadyForUseDomain.Failure) =
            Failure.SingleUsePaymentRetrievalFailed(
                singleUsePaymentRetrievalFailureMapper.fromPaymentNotReadyForUseFailure(failure)
            )
    }
}
