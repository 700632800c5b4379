/*
 * Maps exceptions from API calls into GalroTroApiFailureDomain.Failure values. An HttpException
 * first goes through HttpExceptionMapper to read its body, and fromHttpError then picks the
 * failure from that result.
 */
package com.galrotro.data.mapper.error

import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import java.io.InterruptedIOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Turns what an API call threw into its failure: the API's own error messages when the error body
 * lists some, else the bare HTTP status; a timeout; anything else as unknown.
 */
class GalroTroApiFailureMapper @Inject constructor(
    private val httpExceptionMapper: HttpExceptionMapper,
    private val unknownMapper: UnknownDomain.Mapper,
) {
    /**
     * Branch order matters. An existing Failure is returned as it is, so mapping twice changes
     * nothing. InterruptedIOException also covers socket timeouts, because SocketTimeoutException
     * extends it.
     */
    fun fromThrowable(throwable: Throwable): GalroTroApiFailureDomain.Failure = when (throwable) {
        is GalroTroApiFailureDomain.Failure -> throwable
        is HttpException -> fromHttpError(httpExceptionMapper.map(throwable))
        is InterruptedIOException -> GalroTroApiFailureDomain.Failure.NetworkTimeout
        else -> GalroTroApiFailureDomain.Failure.Unknown(unknownMapper.fromThrowable(throwable))
    }

    fun fromHttpError(error: HttpExceptionMapper.HttpError): GalroTroApiFailureDomain.Failure =
        if (error.errors.isNotEmpty()) {
            GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage(error.errors)
        } else {
            GalroTroApiFailureDomain.Failure.HttpErrorCode(error.code, error.message, error.body)
        }
}
