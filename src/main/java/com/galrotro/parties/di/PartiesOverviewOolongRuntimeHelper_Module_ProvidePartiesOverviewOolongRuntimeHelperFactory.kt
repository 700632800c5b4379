/*
 * Dagger factory for the overview screen's Oolong runtime helper: on each get it resolves
 * PartiesOverviewPresentation from its Provider and passes it to the module object.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.parties.presentation.PartiesOverviewPresentation
import com.galrotro.parties.presentation.PartiesOverviewMessage
import com.galrotro.parties.presentation.PartiesOverviewModel
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds only the presentation Provider, so the presentation is requested on every get, not
 * captured once.
 */
public class PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory(
    private val presentation: Provider<PartiesOverviewPresentation>,
) : Factory<OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable>> {
    /**
     * This factory applies no caching itself; the FeatureScope on the module method is applied by
     * the component around it.
     */
    override fun `get`(): OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable> =
        providePartiesOverviewOolongRuntimeHelper(presentation.`get`())

    /**
     * The static members sit in the companion with JvmStatic, so Java component code can call them
     * as plain static methods; checkNotNull throws NullPointerException with the given message on
     * null.
     */
    public companion object {
        // Only wraps the Provider; nothing is resolved until get.
        @JvmStatic
        public fun create(presentation: Provider<PartiesOverviewPresentation>):
                PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory
                = PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory(presentation)

        // Delegates to the object module directly; no module instance is needed because it is a
        // Kotlin object.
        @JvmStatic
        public fun providePartiesOverviewOolongRuntimeHelper(presentation: PartiesOverviewPresentation):
                OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable> =
            Preconditions.checkNotNull(
                PartiesOverviewOolongRuntimeHelper_Module.providePartiesOverviewOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
