/*
 * A Dagger module, contributed to FeatureScope through Anvil, builds the event tickets
 * OolongRuntimeHelper by wrapping the injected EventTicketsPresentation.
 */
package com.galrotro.eventtickets.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.presentation.Message
import com.galrotro.eventtickets.presentation.Model
import com.galrotro.eventtickets.presentation.Props
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

@dagger.Module
@ContributesTo(FeatureScope::class)
internal object EventTicketsOolongRuntimeHelper_Module {

    @FeatureScope
    @Provides
    fun provideEventTicketsOolongRuntimeHelper(
        presentation: EventTicketsPresentation
    ): OolongRuntimeHelper<Message, Model, Props, Parcelable> =
        OolongRuntimeHelper(presentation)

}
