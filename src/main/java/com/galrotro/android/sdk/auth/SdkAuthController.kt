package com.galrotro.android.sdk.auth

import arrow.core.Option
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.domain.common.model.auth.AccessToken
import io.reactivex.Single

/** The SDK's auth state: the app-wide controller plus the current token as a one-shot value. */
public interface SdkAuthController : AuthController, AuthLogoutController {

    /** The current token, empty when nobody is signed in. */
    public fun accessToken(): Single<Option<AccessToken>>
}
