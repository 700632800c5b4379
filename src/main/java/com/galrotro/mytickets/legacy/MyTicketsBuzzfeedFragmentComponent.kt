/*
 * Declares the per-screen legacy subcomponent and the interface the host implements to create it.
 * The screen reaches everything in this graph through the single dependencyContainer accessor.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.mytickets.legacy.mvp.MyTicketsMvpModule
import com.galrotro.mytickets.view.MyTicketsFragment
import dagger.Subcomponent

/** The legacy graph of one My Tickets screen: its presenter and the controllers the presenter drives. */
@MvpHostScope
@Subcomponent(modules = [MyTicketsMvpModule::class, MyTicketsBuzzfeedFragmentModule::class])
interface MyTicketsBuzzfeedFragmentComponent {
    /**
     * Everything in MvpHostScope, including the controllers from MyTicketsBuzzfeedFragmentModule,
     * is shared within the one component instance read through this.
     */
    val dependencyContainer: MyTicketsFragment.LegacyDependencies
}

/** Implemented by the host activity's component, which builds the screen's legacy graph. */
interface MyTicketsBuzzfeedFragmentComponentProvider {
    fun newMyTicketsBuzzfeedFragmentComponent(): MyTicketsBuzzfeedFragmentComponent
}
