/*
 * Declares, for annotation-driven setup, what the event tickets fragment graph exposes: the
 * EventTicketsFragment, its Dependencies, and a function turning an EventTicketsPresentation into
 * an OolongRuntimeHelper.
 */
package com.galrotro.eventtickets.di

import android.os.Parcelable
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.presentation.Message
import com.galrotro.eventtickets.presentation.Model
import com.galrotro.eventtickets.presentation.Props
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper

@Arch2FragmentDagger
interface EventTicketsFragmentArch2Dagger {

    val fragment: EventTicketsFragment

    val fragmentDependencies: EventTicketsFragment.Dependencies

    /**
     * The helper's type arguments are Message, Model, Props and plain Parcelable. This matches the
     * type that EventTicketsOolongRuntimeHelper_Module provides for the same presentation.
     */
    @Arch2OolongRuntimeHelper
    fun provideRuntimeHelper(
        presentation: EventTicketsPresentation
    ): OolongRuntimeHelper<Message, Model, Props, Parcelable>

}
