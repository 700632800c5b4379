/*
 * Provides the Oolong runtime helper over the injected MyTicketsPresentation. It is typed by the
 * presentation's Message, Model and Props, with Parcelable as its fourth type argument.
 */
package com.galrotro.mytickets.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.mytickets.presentation.Message
import com.galrotro.mytickets.presentation.Model
import com.galrotro.mytickets.presentation.MyTicketsPresentation
import com.galrotro.mytickets.presentation.Props
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.Provides

/**
 * An object module, so Dagger calls its provider without needing a module instance.
 */
@dagger.Module
object MyTicketsOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun provideMyTicketsOolongRuntimeHelper(
        presentation: MyTicketsPresentation
    ): OolongRuntimeHelper<Message, Model, Props, Parcelable> =
        OolongRuntimeHelper(presentation)

}
