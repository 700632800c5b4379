/*
 * Turns the bound Application into the named Context.
 */
package com.galrotro.android.sdk.dagger.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The application context, for the legacy graphs' classes that ask for a Context. */
@Module
public class SdkLegacyApplicationModule {

    /**
     * applicationContext is application-wide, not an activity, so objects holding it keep no
     * screen alive.
     */
    @Provides
    @Named("application_context")
    public fun providesApplicationContext(application: Application): Context = application.applicationContext
}
