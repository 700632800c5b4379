/*
 * Wires the geofencing graph. The platform and data repository interfaces are bound to their
 * implementations, and the companion builds what those implementations depend on from the
 * application context. The SQLite driver feeds the database, which the SqlDelight data repository
 * reads and writes, and the shared preferences feed the counting repository. Every binding is
 * LegacySingleton-scoped, so one component makes each object once and shares it.
 */
package com.galrotro.android.geofencing.dagger

import android.content.Context
import android.content.SharedPreferences
import com.galrotro.android.counting.CountingRepository
import com.galrotro.android.geofencing.database.GeofencingDatabase
import com.galrotro.android.geofencing.repository.GeofencingDataRepository
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository
import com.galrotro.android.geofencing.repository.sqldelight.SqlDelightGeofencingDataRepository
import com.galrotro.dagger.scope.LegacySingleton
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class GeofencingModule {

    @Binds
    @LegacySingleton
    abstract fun bindsGeofencingPlatformRepository(impl: GeofencingPlatformRepository.Impl): GeofencingPlatformRepository

    @Binds
    @LegacySingleton
    abstract fun bindsGeofencingDataRepository(impl: SqlDelightGeofencingDataRepository): GeofencingDataRepository

    companion object {
        /**
         * Private preferences file that backs the counting repository, including the geofence
         * registration counter.
         */
        private const val PREFERENCES = "galrotro_geofencing"
        /**
         * SQLite file name; when the driver first creates this file it runs
         * GeofencingDatabase.Schema.create on it.
         */
        private const val DATABASE = "galrotro_geofencing.db"

        @Provides
        @LegacySingleton
        fun providesGeofencingClient(@Named("application_context") context: Context): GeofencingClient =
            LocationServices.getGeofencingClient(context)

        @Provides
        @LegacySingleton
        fun providesSharedPreferences(@Named("application_context") context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        @Provides
        @LegacySingleton
        fun providesCountingRepository(sharedPreferences: SharedPreferences): CountingRepository =
            CountingRepository(sharedPreferences)

        @Provides
        @LegacySingleton
        fun providesAndroidDriver(@Named("application_context") context: Context): SqlDriver =
            AndroidSqliteDriver(GeofencingDatabase.Schema, context, DATABASE)

        @Provides
        @LegacySingleton
        fun providesGeofencingDatabase(driver: SqlDriver): GeofencingDatabase = GeofencingDatabase(driver)
    }
}
