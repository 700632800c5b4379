/*
 * Answers requests for PrefetchManager with PrefetchManagerImpl; with @LegacySingleton on the
 * binding, each legacy component shares one implementation instance among all its users.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManagerImpl
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Binds
import dagger.Module

@Module
public abstract class SdkPrefetchManagerModule {

    @LegacySingleton
    @Binds
    public abstract fun providePrefetchManager(impl: PrefetchManagerImpl): PrefetchManager
}
