/*
 * Describes failures when confirming a selected payment method: either acceptance failed, nested
 * as that domain, or the method does not exist. Mapper only wraps acceptance failures.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

/**
 * Represents a domain that can relate to failures involving confirming a payment method is ready for acceptance
 */
interface PaymentSelectionConfirmationDomain : FailureDomain<PaymentSelectionConfirmationDomain.Failure> {

    override val failure: PaymentSelectionConfirmationDomain.Failure

    sealed class Failure : DomainFailure() {
        data class AcceptanceFailed(override val failure: PaymentSelectionAcceptanceFailureDomain.Failure) : Failure(), PaymentSelectionAcceptanceFailureDomain

        object PaymentMethodDoesNotExist : Failure()
    }

    class Mapper @Inject constructor(
    ) {
        /**
         * The declared return type is the sealed base Failure, so callers do not see
         * AcceptanceFailed.
         */
        fun fromAcceptanceFailure(failure: PaymentSelectionAcceptanceFailureDomain.Failure): Failure =
            Failure.AcceptanceFailed(failure)
    }
}
