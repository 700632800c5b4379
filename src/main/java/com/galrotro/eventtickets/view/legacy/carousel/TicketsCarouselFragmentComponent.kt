/*
 * Dagger subcomponent that injects one TicketsCarouselFragment under MvpHostScope, using the
 * bindings of TicketsCarouselMvpModule. The host's component implements the provider interface and
 * hands out the builder, and the fragment builds the subcomponent and calls inject.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.android.mvp.MvpHostScope
import dagger.Subcomponent

/** The legacy graph of one ticket carousel: its presenter. */
@MvpHostScope
@Subcomponent(modules = [TicketsCarouselMvpModule::class])
interface TicketsCarouselFragmentComponent {
    fun inject(fragment: TicketsCarouselFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TicketsCarouselFragmentComponent
    }
}

/** Implemented by the fragment component of the host, which builds the carousel's legacy graph. */
interface TicketsCarouselFragmentComponentProvider {
    fun ticketsCarouselFragmentComponentBuilder(): TicketsCarouselFragmentComponent.Builder
}
