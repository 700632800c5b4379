/*
 * Declares one call that emits a single string through an RxJava Single.
 */
package com.galrotro.android.authorized_redirector.controller

import io.reactivex.Single

/** Hands out a single-use auth token that a web page accepts in place of a login. */
interface AuthSingleUseTokenController {
    fun singleUseToken(): Single<String>
}
