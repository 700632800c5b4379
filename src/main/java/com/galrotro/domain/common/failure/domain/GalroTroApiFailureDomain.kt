/*
 * Defines the failures an API call can report: an unknown failure, server-sent error messages, a
 * network timeout, or a non-success HTTP status with its message and body. Unknown nests an
 * UnknownDomain failure, so that domain's handlers can also read it.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.error.ApiError

interface GalroTroApiFailureDomain : FailureDomain<GalroTroApiFailureDomain.Failure> {

    override val failure: GalroTroApiFailureDomain.Failure

    sealed class Failure : DomainFailure() {
        data class Unknown(override val failure: UnknownDomain.Failure) : Failure(), UnknownDomain
        data class ApiDrivenErrorMessage(val errors: List<ApiError>) : Failure() {
            /**
             * Null when the server sent an empty list; the full list stays in errors.
             */
            val error: ApiError? = errors.firstOrNull()
        }

        object NetworkTimeout : Failure()

        data class HttpErrorCode(
            val code: Int,
            override val message: String?,
            val body: String?,
        ) : Failure()
    }
}
