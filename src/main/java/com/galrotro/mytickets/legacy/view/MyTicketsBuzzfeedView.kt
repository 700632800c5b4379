package com.galrotro.mytickets.legacy.view

/** A view of one item of the My Tickets feed, holding the item it shows. */
interface MyTicketsBuzzfeedView<T> {
    var data: T
}
