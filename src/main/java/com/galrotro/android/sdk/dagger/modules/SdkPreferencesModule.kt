/*
 * Makes a single SdkPreferences from the application context, kept once per legacy component. It
 * binds that object to four interfaces, so the day-of-event repository, the notification
 * permission prompt, MLB account linking and location code all read and write through the same
 * store.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences
import com.galrotro.android.location.controller.LocationPreferences
import com.galrotro.android.sdk.SdkPreferences
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** One SdkPreferences serves every persistence contract of the legacy graph. */
@Module
public abstract class SdkPreferencesModule {

    @Binds
    public abstract fun bindDayOfEventRepositoryPreferences(preferences: SdkPreferences): DayOfEventRepositoryPreferences

    @Binds
    public abstract fun bindNotificationPermissionPromptPersistence(preferences: SdkPreferences): NotificationPermissionPromptPersistence

    @Binds
    public abstract fun bindMlbAccountLinkingPersistence(preferences: SdkPreferences): MlbAccountLinkingPersistence

    @Binds
    public abstract fun bindLocationPreferences(preferences: SdkPreferences): LocationPreferences

    public companion object {
        @LegacySingleton
        @Provides
        public fun provideSdkPreferences(@Named("application_context") context: Context): SdkPreferences = SdkPreferences(context)
    }
}
