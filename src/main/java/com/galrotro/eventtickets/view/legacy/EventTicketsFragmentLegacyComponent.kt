/*
 * Declares a Dagger subcomponent in MvpHostScope, so scoped bindings are shared within one built
 * graph. The host gets a Builder through the provider interface, calls build, and reads
 * legacyDependencies from the result.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule
import dagger.Subcomponent

/** The legacy graph of one Event Tickets screen: its presenter, the transformer's scheduler and the legacy helpers. */
@MvpHostScope
@Subcomponent(modules = [EventTicketsMvpModule::class, EventTicketsLegacyModule::class])
interface EventTicketsFragmentLegacyComponent {
    /**
     * This is the graph's single exit, so the screen receives every legacy object through this one
     * value.
     */
    val legacyDependencies: EventTicketsFragment.LegacyDependencies

    @Subcomponent.Builder
    interface Builder {
        fun build(): EventTicketsFragmentLegacyComponent
    }
}

/** Implemented by the fragment component of the host, which builds the screen's legacy graph. */
interface EventTicketsFragmentLegacyComponentProvider {
    fun eventTicketsFragmentComponentBuilder(): EventTicketsFragmentLegacyComponent.Builder
}
