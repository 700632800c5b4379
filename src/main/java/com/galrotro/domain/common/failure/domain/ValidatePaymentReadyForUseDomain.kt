/*
 * Lists the reasons a payment is not ready for use: a missing last four, card type or cardholder
 * name, or not yet vaulted.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

interface ValidatePaymentReadyForUseDomain : FailureDomain<ValidatePaymentReadyForUseDomain.Failure> {

    override val failure: Failure

    sealed class Failure : DomainFailure() {
        /**
         * Each case is a singleton object with no data, so a plain `is` check matches it.
         */
        object MissingLastFour : Failure()
        object MissingCardType : Failure()
        object MissingCardholderName : Failure()
        object NotYetVaulted : Failure()
    }
}
