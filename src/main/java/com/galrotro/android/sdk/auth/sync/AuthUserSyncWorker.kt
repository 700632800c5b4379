/*
 * Background job that, when a token is held, fetches the current user from the API with it,
 * blocking the worker thread. It then writes the result back through the auth controller. Its
 * fields are injected at the start of each run from the component that the application context
 * resolves for the Injector name.
 */
package com.galrotro.android.sdk.auth.sync

import android.content.Context
import androidx.work.WorkerParameters
import com.galrotro.android.contract.AuthController
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.work.LifecycleBoundWorker
import javax.inject.Inject

/**
 * Refreshes the signed-in user: fetches them again with the stored token and stores the answer,
 * so name and accounts changed elsewhere show in the SDK. Does nothing when nobody is signed in.
 */
public class AuthUserSyncWorker(
    context: Context,
    params: WorkerParameters,
) : LifecycleBoundWorker(context, params) {

    public interface Injector {
        public fun inject(activity: AuthUserSyncWorker)

        public companion object {
            /** Key under which the context hands out the SDK's component. */
            public val COMPONENT_NAME: String = Injector::class.java.canonicalName!!

            // The cast throws a ClassCastException if the object found for this name does not
            // implement Injector.
            public fun get(context: Context): Injector =
                GalroTroDaggerUtils.getViewComponent(context, COMPONENT_NAME) as Injector
        }
    }

    @Inject
    public lateinit var coreGalroTroApi: SdkApi

    @Inject
    public lateinit var authController: AuthController

    override fun doLifecycleBoundWork(): Result {
        Injector.get(applicationContext).inject(this)
        val accessToken = authController.getAccessToken() ?: return Result.success()
        val authUser = coreGalroTroApi.meExtended(accessToken).blockingGet()
        // A log-out while the fetch ran wins over the fetched user.
        if (authController.getAccessToken() == accessToken) {
            // Tokens are compared by equality, so a sign-in with a different token during the
            // fetch also keeps its own user rather than the fetched one.
            authController.setAuthCredentials(accessToken, authUser)
        }
        return Result.success()
    }
}
