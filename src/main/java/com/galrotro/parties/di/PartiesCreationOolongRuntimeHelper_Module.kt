/*
 * Provides the Oolong runtime helper for the creation screen. The helper is built from the
 * screen's presentation and typed by its message, model and props, with Parcelable as the fourth
 * type argument.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.parties.presentation.PartiesCreationPresentation
import com.galrotro.parties.presentation.PartiesCreationMessage
import com.galrotro.parties.presentation.PartiesCreationModel
import com.galrotro.parties.presentation.PartiesCreationProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.Provides

/**
 * Every helper it returns wraps the PartiesCreationPresentation that the component provides.
 */
@dagger.Module
object PartiesCreationOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun providePartiesCreationOolongRuntimeHelper(
        presentation: PartiesCreationPresentation
    ): OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable> =
        OolongRuntimeHelper(presentation)

}
