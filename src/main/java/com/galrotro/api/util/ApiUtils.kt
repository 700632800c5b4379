/*
 * Recognizes a rejected access token among the errors the API returns.
 */
package com.galrotro.api.util

import com.galrotro.domain.common.model.error.ApiError

object ApiUtils {
    /** The API's code for a request whose access token it does not accept (as its HTTP status). */
    const val INVALID_ACCESS_TOKEN_CODE = 401

    /**
     * A null or empty list gives false; any one 401 error gives true.
     */
    @JvmStatic
    fun containsInvalidAccessToken(errors: List<ApiError>?): Boolean =
        errors?.any { it.code == INVALID_ACCESS_TOKEN_CODE } == true
}
