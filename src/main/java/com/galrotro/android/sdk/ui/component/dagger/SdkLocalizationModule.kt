/*
 * Binds EventDateFormatter to EventDateFormatter.Impl for the SDK's UI graph.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.utilities.datetime.EventDateFormatter
import dagger.Binds
import dagger.Module
import dagger.Reusable

/** Event dates in the SDK's ticket and transfer views are formatted by the standard formatter. */
@Module
internal abstract class SdkLocalizationModule {

    @Binds
    @Reusable
    internal abstract fun provideEventDateFormatter(impl: EventDateFormatter.Impl): EventDateFormatter
}
