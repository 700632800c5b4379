package com.galrotro.mytickets.legacy.mvp

import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedView

/** A tap on a feed item that opens where the item leads; the view carries the item. */
data class OnNavigationClickEvent(val view: MyTicketsBuzzfeedView<*>)
