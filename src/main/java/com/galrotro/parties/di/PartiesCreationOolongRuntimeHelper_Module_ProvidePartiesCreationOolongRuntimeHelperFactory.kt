/*
 * Dagger factory for the creation screen's Oolong runtime helper: on each get it resolves
 * PartiesCreationPresentation from its Provider and passes it to the module object.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.parties.presentation.PartiesCreationPresentation
import com.galrotro.parties.presentation.PartiesCreationMessage
import com.galrotro.parties.presentation.PartiesCreationModel
import com.galrotro.parties.presentation.PartiesCreationProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds only the presentation Provider, so the presentation is requested on every get, not
 * captured once.
 */
public class PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory(
    private val presentation: Provider<PartiesCreationPresentation>,
) : Factory<OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>> {
    /**
     * This factory applies no caching itself; the FeatureScope on the module method is applied by
     * the component around it.
     */
    override fun `get`(): OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable> =
        providePartiesCreationOolongRuntimeHelper(presentation.`get`())

    /**
     * The static members sit in the companion with JvmStatic, so Java component code can call them
     * as plain static methods; checkNotNull throws NullPointerException with the given message on
     * null.
     */
    public companion object {
        // Only wraps the Provider; nothing is resolved until get.
        @JvmStatic
        public fun create(presentation: Provider<PartiesCreationPresentation>):
                PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory
                = PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory(presentation)

        // Delegates to the object module directly; no module instance is needed because it is a
        // Kotlin object.
        @JvmStatic
        public fun providePartiesCreationOolongRuntimeHelper(presentation: PartiesCreationPresentation):
                OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable> =
            Preconditions.checkNotNull(
                PartiesCreationOolongRuntimeHelper_Module.providePartiesCreationOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
