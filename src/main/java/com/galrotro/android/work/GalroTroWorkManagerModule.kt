/*
 * Wires the SDK's queue: the interface resolves to GalroTroWorkManagerImpl, and its WorkManager
 * comes from the named application context. Both bindings carry the LegacySingleton annotation.
 */
package com.galrotro.android.work

import android.content.Context
import androidx.work.WorkManager
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class GalroTroWorkManagerModule {

    @Binds
    @LegacySingleton
    abstract fun bindGalroTroWorkManager(impl: GalroTroWorkManagerImpl): GalroTroWorkManager

    companion object {
        /**
         * getInstance needs WorkManager to be initialized already; otherwise it throws
         * IllegalStateException.
         */
        @Provides
        @LegacySingleton
        fun provideAndroidWorkManager(@Named("application_context") context: Context): WorkManager =
            WorkManager.getInstance(context)
    }
}
