/*
 * Provides the share screen's OolongRuntimeHelper around the injected PartiesSharePresentation;
 * its type arguments are the share message and model, PartiesShareErrorToastProps as props, and
 * Parcelable last.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.parties.presentation.PartiesSharePresentation
import com.galrotro.parties.presentation.PartiesShareMessage
import com.galrotro.parties.presentation.PartiesShareModel
import com.galrotro.parties.presentation.PartiesShareErrorToastProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.Provides

/**
 * Its factory calls this object's method directly, so a change to the parameters has to be made in
 * the factory too.
 */
@dagger.Module
object PartiesShareOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun providePartiesShareOolongRuntimeHelper(
        presentation: PartiesSharePresentation
    ): OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable> =
        OolongRuntimeHelper(presentation)

}
