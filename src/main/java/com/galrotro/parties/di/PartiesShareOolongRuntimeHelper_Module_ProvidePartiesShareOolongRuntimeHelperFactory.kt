/*
 * Backs the share runtime helper binding: get takes a presentation from the held Provider when
 * called and passes it to the static provide method, which calls the object module and fails with
 * the shown message on null.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.parties.presentation.PartiesSharePresentation
import com.galrotro.parties.presentation.PartiesShareMessage
import com.galrotro.parties.presentation.PartiesShareModel
import com.galrotro.parties.presentation.PartiesShareErrorToastProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Storing the Provider defers resolving the presentation to each get; whether repeated gets see
 * the same presentation is up to its own binding.
 */
public class PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory(
    private val presentation: Provider<PartiesSharePresentation>,
) : Factory<OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable>> {
    /**
     * This factory applies no caching itself; the FeatureScope on the module method is applied by
     * the component around it.
     */
    override fun `get`(): OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable> =
        providePartiesShareOolongRuntimeHelper(presentation.`get`())

    /**
     * Both members carry JvmStatic, so Java code can call them as static methods of the factory
     * class.
     */
    public companion object {
        // Returns a new factory each time, unlike the holder-based fragment-provider factories.
        @JvmStatic
        public fun create(presentation: Provider<PartiesSharePresentation>):
                PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory
                = PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory(presentation)

        // Delegates to the object module directly; no module instance is needed because it is a
        // Kotlin object.
        @JvmStatic
        public fun providePartiesShareOolongRuntimeHelper(presentation: PartiesSharePresentation):
                OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable> =
            Preconditions.checkNotNull(
                PartiesShareOolongRuntimeHelper_Module.providePartiesShareOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
