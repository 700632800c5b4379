/*
 * Maps failures of calls made for a signed-in user. catching() wraps a suspending call into an
 * Either, and fromThrowable chooses its Left value, handing anything other than a 401 to
 * GalroTroApiFailureMapper.
 */
package com.galrotro.data.mapper.error

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Failures of the calls that need a signed-in user: a 401 answer is [Unauthorized], every other
 * failure is mapped as any API failure.
 */
class GalroTroRestrictedApiFailureMapper @Inject constructor(
    private val apiFailureMapper: GalroTroApiFailureMapper,
) {
    fun fromThrowable(throwable: Throwable): GalroTroRestrictedApiFailureDomain.Failure = when {
        throwable is GalroTroRestrictedApiFailureDomain.Failure -> throwable
        // Checked before the general mapper, so a 401 never becomes an HttpErrorCode or an
        // ApiDrivenErrorMessage, whatever its body holds.
        throwable is HttpException && throwable.code() == 401 -> GalroTroRestrictedApiFailureDomain.Failure.Unauthorized
        else -> GalroTroRestrictedApiFailureDomain.Failure.General(apiFailureMapper.fromThrowable(throwable))
    }

    /** Runs an API call; what it throws (cancellation aside) comes back as the Left failure. */
    suspend fun <T> catching(call: suspend () -> T): Either<GalroTroRestrictedApiFailureDomain.Failure, T> =
        try {
            Either.Right(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Either.Left(fromThrowable(e))
        }
}
