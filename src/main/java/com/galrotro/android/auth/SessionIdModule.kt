/*
 * Supplies the @SessionId UUID from a fresh random value.
 */
package com.galrotro.android.auth

import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import java.util.UUID

/** One id for the SDK's session: every API client of the graph sends the same one. */
@Module
object SessionIdModule {

    /**
     * Scoped with LegacySingleton, so its component calls this once and reuses the result.
     */
    @Provides
    @LegacySingleton
    @SessionId
    fun provideSessionId(): UUID = UUID.randomUUID()
}
