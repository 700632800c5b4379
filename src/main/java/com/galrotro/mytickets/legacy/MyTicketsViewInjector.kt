/*
 * Declares the injection entry points for the My Tickets feed views, plus a Context extension that
 * returns the object serving them. A view obtains the injector from its Context through
 * getViewInjector and passes itself to the inject overload for its own type. Injection for the
 * card view is inherited from MyTicketsBuzzfeedCardView.Injector.
 */
package com.galrotro.mytickets.legacy

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView

/** Injects the views of the My Tickets feed; the host's view component implements it. */
interface MyTicketsViewInjector : MyTicketsBuzzfeedCardView.Injector {
    /**
     * There is one overload per concrete view type, because members injection fills the fields of
     * the declared parameter type. Adding another injectable feed view therefore means adding an
     * overload for that view here.
     */
    fun inject(view: MyTicketsBuzzfeedEventTicketsPointerFeaturedView)

    fun inject(view: MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView)

    fun inject(view: MyTicketsBuzzfeedEventTicketsPointerCompactView)

    fun inject(view: MyTicketsBuzzfeedPromptNormalView)

    fun inject(view: MyTicketsBuzzfeedTransferIncomingNormalView)

    fun inject(view: MyTicketsBuzzfeedIngestionView)

    fun inject(view: MyTicketsBuzzfeedListVerticalHeaderView)
}

/** The host's view component, which injects the My Tickets feed views. */
fun Context.getViewInjector(): MyTicketsViewInjector = GalroTroDaggerUtils.getViewComponent(this)
