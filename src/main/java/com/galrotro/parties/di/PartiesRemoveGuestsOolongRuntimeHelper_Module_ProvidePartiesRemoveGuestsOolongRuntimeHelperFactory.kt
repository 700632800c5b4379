/*
 * Backs the remove-guests runtime helper binding: get reads a presentation from the held Provider
 * at call time and passes it to the static provide method, which calls the object module and fails
 * with the shown message if it gets null.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.parties.presentation.PartiesRemoveGuestsPresentation
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holding a Provider rather than a presentation means each get asks it anew; whether that yields
 * the same presentation depends on the presentation's own binding.
 */
public class PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory(
    private val presentation: Provider<PartiesRemoveGuestsPresentation>,
) : Factory<OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable>> {
    /**
     * This factory applies no caching itself; the FeatureScope on the module method is applied by
     * the component around it.
     */
    override fun `get`(): OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable> =
        providePartiesRemoveGuestsOolongRuntimeHelper(presentation.`get`())

    /**
     * JvmStatic on both members lets Java callers use them as static methods of the factory class.
     */
    public companion object {
        // Builds a new factory on every call, unlike the fragment-provider factories that hand out
        // one held instance.
        @JvmStatic
        public fun create(presentation: Provider<PartiesRemoveGuestsPresentation>):
                PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory
                = PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory(presentation)

        // Delegates to the object module directly; no module instance is needed because it is a
        // Kotlin object.
        @JvmStatic
        public fun providePartiesRemoveGuestsOolongRuntimeHelper(presentation: PartiesRemoveGuestsPresentation):
                OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable> =
            Preconditions.checkNotNull(
                PartiesRemoveGuestsOolongRuntimeHelper_Module.providePartiesRemoveGuestsOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
