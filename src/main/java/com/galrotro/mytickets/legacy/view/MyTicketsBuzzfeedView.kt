/*
 * Sets the contract for a My Tickets feed item view: it holds mutable data and an optional
 * listener, and onChanged redraws it.
 */
package com.galrotro.mytickets.legacy.view

import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer

/** A view of one item of the My Tickets feed, holding the item it shows. */
interface MyTicketsBuzzfeedView<T> {
    var data: T

    var listener: MyTicketsEpoxyTransformer.Listener?

    /** Draws [data]; the generated model calls it after each bind. */
    fun onChanged()
}
