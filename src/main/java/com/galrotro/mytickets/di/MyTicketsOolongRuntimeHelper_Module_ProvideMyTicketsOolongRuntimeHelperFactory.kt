/*
 * Dagger factory for the runtime helper. get() pulls the presentation from its Provider and
 * forwards it to the static provider, which calls the module object and null-checks the result.
 */
package com.galrotro.mytickets.di

import android.os.Parcelable
import com.galrotro.mytickets.presentation.Message
import com.galrotro.mytickets.presentation.Model
import com.galrotro.mytickets.presentation.MyTicketsPresentation
import com.galrotro.mytickets.presentation.Props
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Unscoped on its own: each get() makes a new helper. The one-per-component sharing that the
 * module's scope asks for must come from the component wrapping this factory.
 */
public class MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory(
    private val presentation: Provider<MyTicketsPresentation>,
) : Factory<OolongRuntimeHelper<Message, Model, Props, Parcelable>> {
    override fun `get`(): OolongRuntimeHelper<Message, Model, Props, Parcelable> =
        provideMyTicketsOolongRuntimeHelper(presentation.`get`())

    public companion object {
        @JvmStatic
        public fun create(presentation: Provider<MyTicketsPresentation>):
                MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory
                = MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory(presentation)

        // checkNotNull throws NullPointerException with the given message if the module returned
        // null. @JvmStatic lets Java component code call both companion methods as plain statics.
        @JvmStatic
        public fun provideMyTicketsOolongRuntimeHelper(presentation: MyTicketsPresentation):
                OolongRuntimeHelper<Message, Model, Props, Parcelable> =
            Preconditions.checkNotNull(
                MyTicketsOolongRuntimeHelper_Module.provideMyTicketsOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
