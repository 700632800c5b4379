/*
 * Provides one file manager rooted at a fixed folder under the application's private files
 * directory.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named

/** The folder of the day-of-event repositories' files, in the app's private files. */
@Module
public class SdkDayOfEventFileManagerModule {

    /**
     * With the legacy singleton scope there is one manager per component of that scope. Building
     * the File does not create the folder on disk.
     */
    @LegacySingleton
    @Provides
    public fun provideDayOfEventRepositoryFileManager(@Named("application_context") context: Context): DayOfEventRepositoryFileManager =
        DayOfEventRepositoryFileManager(File(context.filesDir, DIRECTORY))

    private companion object {
        const val DIRECTORY = "galrotro_day_of_event"
    }
}
