/*
 * A Dagger factory for the runtime helper binding. get() resolves the presentation from its
 * Provider and passes it to the static provide method. That method delegates to
 * EventTicketsOolongRuntimeHelper_Module and checks the result for null. Because the module is an
 * object, no module field is stored or passed.
 */
package com.galrotro.eventtickets.di

import android.os.Parcelable
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.presentation.Message
import com.galrotro.eventtickets.presentation.Model
import com.galrotro.eventtickets.presentation.Props
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory(
    private val presentation: Provider<EventTicketsPresentation>,
) : Factory<OolongRuntimeHelper<Message, Model, Props, Parcelable>> {
    override fun `get`(): OolongRuntimeHelper<Message, Model, Props, Parcelable> =
        provideEventTicketsOolongRuntimeHelper(presentation.`get`())

    public companion object {
        @JvmStatic
        public fun create(presentation: Provider<EventTicketsPresentation>):
                EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory
                = EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory(presentation)

        // A static entry usable without a factory instance. checkNotNull throws with the message
        // below if the module were to return null.
        @JvmStatic
        public fun provideEventTicketsOolongRuntimeHelper(presentation: EventTicketsPresentation):
                OolongRuntimeHelper<Message, Model, Props, Parcelable> =
            Preconditions.checkNotNull(
                EventTicketsOolongRuntimeHelper_Module.provideEventTicketsOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
