/*
 * Binds GalroTroImpl to GalroTro, so the graph builds the facade through its @Inject constructor.
 */
package com.galrotro.android.sdk.api.impl

import com.galrotro.android.sdk.GalroTro
import dagger.Binds
import dagger.Module

@Module
public abstract class GalroTroModule {

    @Binds
    public abstract fun bindGalroTro(impl: GalroTroImpl): GalroTro
}
