/*
 * Provides a permission checker over the application context and exposes IdFactory.Impl as
 * IdFactory.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.galrotro.android.contract.PermissionChecker
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.identifying.IdFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
public class SdkUtilModule {

    /** Asks the platform each time, so a permission granted or revoked later is seen. */
    @LegacySingleton
    @Provides
    public fun providePermissionChecker(@Named("application_context") context: Context): PermissionChecker =
        object : PermissionChecker {
            // Any result other than PERMISSION_GRANTED counts as not granted; the application
            // context keeps the checker usable for the component's whole life.
            override fun isGranted(permission: String): Boolean =
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    @Provides
    public fun providesIdFactory(impl: IdFactory.Impl): IdFactory = impl
}
