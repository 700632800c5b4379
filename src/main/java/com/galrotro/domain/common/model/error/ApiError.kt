package com.galrotro.domain.common.model.error

import kotlinx.serialization.Serializable

/** One error of an API error response. */
@Serializable
data class ApiError(
    val code: Int? = null,
    val message: String? = null,
)

/** The body of an API error response: `{"errors": [...]}`. */
@Serializable
data class ApiErrorsResponseApiError(
    val errors: List<ApiError?>? = null,
)
