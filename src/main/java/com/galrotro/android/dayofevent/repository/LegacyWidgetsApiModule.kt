/*
 * Dagger module with a single @Binds, so no provider body runs. A request for LegacyWidgetsApi
 * gets the LegacyWidgetsApiImpl instance, kept once per component that carries the LegacySingleton
 * scope.
 */
package com.galrotro.android.dayofevent.repository

import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApi
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApiImpl
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Binds
import dagger.Module

/** The widgets endpoint of the Rx repositories, over the application graph's widgets repository. */
@Module
interface LegacyWidgetsApiModule {

    @Binds
    @LegacySingleton
    fun provideLegacyWidgetsApi(impl: LegacyWidgetsApiImpl): LegacyWidgetsApi
}
