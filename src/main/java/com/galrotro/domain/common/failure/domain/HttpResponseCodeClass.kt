/*
 * Names the five HTTP status code classes, from informational to server error, plus an Invalid
 * case.
 */
package com.galrotro.domain.common.failure.domain

sealed class HttpResponseCodeClass {
    object Informational : HttpResponseCodeClass()
    object Successful : HttpResponseCodeClass()
    object Redirection : HttpResponseCodeClass()
    object ClientError : HttpResponseCodeClass()
    object ServerError : HttpResponseCodeClass()
    object Invalid : HttpResponseCodeClass()
}
