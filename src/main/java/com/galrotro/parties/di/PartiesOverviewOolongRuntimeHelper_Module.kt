/*
 * Provides the Oolong runtime helper for the overview screen. The helper is built from the
 * screen's presentation and typed by its message, model and props, with Parcelable as the fourth
 * type argument.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.parties.presentation.PartiesOverviewPresentation
import com.galrotro.parties.presentation.PartiesOverviewMessage
import com.galrotro.parties.presentation.PartiesOverviewModel
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.Provides

/**
 * Every helper it returns wraps the PartiesOverviewPresentation that the component provides.
 */
@dagger.Module
object PartiesOverviewOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun providePartiesOverviewOolongRuntimeHelper(
        presentation: PartiesOverviewPresentation
    ): OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable> =
        OolongRuntimeHelper(presentation)

}
