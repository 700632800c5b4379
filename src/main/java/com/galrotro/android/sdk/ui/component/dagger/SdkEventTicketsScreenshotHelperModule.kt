/*
 * Provides EventTicketsScreenshotHelper to the SDK's UI graph.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.sdk.ui.component.SdkUiScope
import dagger.Module
import dagger.Provides

@Module
internal class SdkEventTicketsScreenshotHelperModule {

    /**
     * SdkUiScope asks for one helper per scoped component, not one per injection.
     */
    @Provides
    @SdkUiScope
    fun provideEventTicketsScreenshotHelper(): EventTicketsScreenshotHelper = EventTicketsScreenshotHelper()
}
