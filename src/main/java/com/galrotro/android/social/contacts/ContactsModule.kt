/*
 * Provides one ContactsDatabase per scope, reading through the application context's
 * ContentResolver.
 */
package com.galrotro.android.social.contacts

import android.content.Context
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ContactsModule {

    @Provides
    @LegacySingleton
    fun provideContactsDatabase(@Named("application_context") context: Context): ContactsDatabase =
        ContactsDatabase(context.contentResolver)
}
