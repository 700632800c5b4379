/*
 * Turns an HttpException into a plain HttpError value that GalroTroApiFailureMapper then
 * classifies.
 */
package com.galrotro.data.mapper.error

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError
import javax.inject.Inject
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/** Reads an HTTP error answer of the ticketing API: its status, raw body and error list. */
class HttpExceptionMapper @Inject constructor() {

    data class HttpError(val code: Int, val message: String?, val body: String?, val errors: List<ApiError>)

    fun map(exception: HttpException): HttpError {
        val body = exception.response()?.errorBody()?.string()
        val errors = body?.let {
            // A body that is not the expected JSON makes decoding fail, and runCatching turns that
            // into null, so errors comes out empty instead of throwing. Keys the model does not
            // declare are ignored by this Json instance.
            runCatching { json.decodeFromString(ApiErrorsResponseApiError.serializer(), it) }.getOrNull()
        }?.errors.orEmpty().filterNotNull()
        return HttpError(exception.code(), exception.message(), body, errors)
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
