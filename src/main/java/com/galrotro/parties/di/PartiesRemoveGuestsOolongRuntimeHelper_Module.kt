/*
 * Provides the remove-guests screen's OolongRuntimeHelper, built around the injected
 * PartiesRemoveGuestsPresentation and typed by that screen's message, model and props, with
 * Parcelable as the last type argument.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.parties.presentation.PartiesRemoveGuestsPresentation
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.Provides

/**
 * The companion factory calls this object's method directly, so changing its parameters means
 * changing the factory's provide method as well.
 */
@dagger.Module
object PartiesRemoveGuestsOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun providePartiesRemoveGuestsOolongRuntimeHelper(
        presentation: PartiesRemoveGuestsPresentation
    ): OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable> =
        OolongRuntimeHelper(presentation)

}
