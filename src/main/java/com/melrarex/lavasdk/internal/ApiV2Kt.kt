/*
 * Treats HTTP 401 and 402 responses as unauthorized.
 */
package com.melrarex.lavasdk.internal

import retrofit2.Response

fun <T> Response<T>.isUnauthorized() = code() in 401..402
