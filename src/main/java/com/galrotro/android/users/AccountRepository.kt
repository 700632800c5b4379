/*
 * Account calls for the signed-in user, both sent to the API on the scheduler from
 * rxSchedulerFactory.api(). A successful phone verification writes the returned user into the auth
 * controller, next to the current access token. Nothing runs until the returned Completable or
 * Single is subscribed.
 */
package com.galrotro.android.users

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/** The signed-in user's account: confirming their mobile phone. */
interface AccountRepository {

    /** Has a verification code sent to [phone]. */
    fun sendPhoneVerificationCode(phone: String): Completable

    /** Confirms [phone] with [code]; the updated user replaces the stored one. */
    fun verifyPhone(phone: String, code: String): Single<AuthUser>
}

class AccountRepositoryImpl @Inject constructor(
    private val api: CoreGalroTroApi,
    private val authController: AuthController,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) : AccountRepository {

    override fun sendPhoneVerificationCode(phone: String): Completable =
        api.resendVerifyPhone(phone).subscribeOn(rxSchedulerFactory.api())

    /**
     * The user is stored in doOnSuccess, so the store happens before the subscriber receives the
     * user. With no access token the user is still emitted, but nothing is stored.
     */
    override fun verifyPhone(phone: String, code: String): Single<AuthUser> =
        api.verifyPhone(phone, code)
            .subscribeOn(rxSchedulerFactory.api())
            .doOnSuccess { user ->
                // Only a signed-in session keeps the confirmed user; its token stays as it is.
                authController.getAccessToken()?.let { authController.setAuthCredentials(it, user) }
            }
}
