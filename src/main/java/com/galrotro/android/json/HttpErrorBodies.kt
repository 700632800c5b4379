/*
 * Decodes the JSON error body of a failed Retrofit call into a type the caller picks, using a
 * shared Json instance that skips any keys the type lacks.
 */
package com.galrotro.android.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import retrofit2.HttpException

private val errorBodyJson = Json { ignoreUnknownKeys = true }

/** The error body of [exception] read as [type]; null when there is no body. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> getBodyAs(exception: HttpException, type: Class<T>): T? {
    val body = exception.response()?.errorBody()?.string() ?: return null
    return errorBodyJson.decodeFromString(serializer(type), body) as T
}
