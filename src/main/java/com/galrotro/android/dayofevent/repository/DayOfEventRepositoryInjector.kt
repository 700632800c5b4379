/*
 * Lets the three fetch workers receive their dependencies. get looks up the component stored under
 * COMPONENT_NAME in the given context and casts it to this interface, and the workers then call
 * its inject overloads.
 */
package com.galrotro.android.dayofevent.repository

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker

/** Injects the background workers that fill the day-of-event repositories. */
interface DayOfEventRepositoryInjector {
    fun inject(activity: MyTicketsFetchWorker)

    fun inject(activity: EventTicketsFetchWorker)

    fun inject(activity: MembershipCardsFetchWorker)

    /**
     * COMPONENT_NAME is the interface's canonical name,
     * com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector, and the component
     * must be stored under exactly that key for get to find it.
     */
    companion object {
        /** Key under which the context hands out the SDK's component. */
        val COMPONENT_NAME: String = DayOfEventRepositoryInjector::class.java.canonicalName!!

        // The as cast throws ClassCastException if the component found does not implement this
        // interface.
        fun get(context: Context): DayOfEventRepositoryInjector =
            GalroTroDaggerUtils.getViewComponent(context, COMPONENT_NAME) as DayOfEventRepositoryInjector
    }
}
