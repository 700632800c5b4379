/*
 * Provides one TranslationUpdater per scope, built on the application context with the default
 * maximum angle.
 */
package com.galrotro.android.sensor

import android.content.Context
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SensorTranslationUpdaterModule {

    @Provides
    @LegacySingleton
    fun provideSensorTranslationModule(@Named("application_context") context: Context): TranslationUpdater =
        TranslationUpdater(context)
}
