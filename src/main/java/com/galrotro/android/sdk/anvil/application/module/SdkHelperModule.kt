/*
 * Binds the ResourcesHelper interface to ResourcesHelperImpl in the application scope.
 */
package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.utilities.ResourcesHelperImpl
import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds

@ContributesTo(ApplicationScope::class)
@dagger.Module
public abstract class SdkHelperModule {

    /**
     * Injections share one instance per component, and Dagger must be able to construct
     * ResourcesHelperImpl itself.
     */
    @ApplicationScope
    @Binds
    public abstract fun provideResourceHelper(helper: ResourcesHelperImpl): ResourcesHelper
}
