/*
 * Provides the Oolong runtime helper that wraps the bulk selection presentation. It is typed by
 * the presentation's message, model and props, with Parcelable as the fourth type.
 */
package com.galrotro.android.bulkeventselection.di

import android.os.Parcelable
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionPresentation
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

/**
 * Contributed to FeatureScope and also listed in both subcomponents' module lists, so either
 * subcomponent can inject the helper and its presentation.
 */
@dagger.Module
@ContributesTo(FeatureScope::class)
internal object BulkEventSelectionOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun provideBulkEventSelectionOolongRuntimeHelper(
        presentation: BulkEventSelectionPresentation
    ): OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable> =
        OolongRuntimeHelper(presentation)

}
