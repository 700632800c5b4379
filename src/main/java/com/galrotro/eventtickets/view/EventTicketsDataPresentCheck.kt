/*
 * True when an EventTicketsViewModel carries eventTicketsData, that is, when the field is
 * non-null.
 */
package com.galrotro.eventtickets.view

import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel

internal object EventTicketsDataPresentCheck : (EventTicketsViewModel) -> Boolean {
    override fun invoke(it: EventTicketsViewModel) = it.eventTicketsData != null
}
