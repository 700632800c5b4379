/*
 * Holds the descriptors of screens whose views are logged. Each descriptor is a data class
 * carrying what its log line needs. Its dispatcher takes a lifecycle owner and event, the same
 * shape OnLifecycleEvent passes, and writes only on ON_RESUME.
 */
package com.galrotro.android.bulkticketsale.view

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The screens whose views are reported. The host's screen-view analytics is not part of the
 * program, so a view is written to the log (tag "ScreenView"), with the screen's name and country.
 */
internal object SGScreens {
    object Sell {
        /** The bulk sale's review (summary) screen, for sellers paid out in [countryCode]. */
        data class BulkListTicketsReview(val countryCode: String?) {
            /** A view is reported each time the screen comes back into view. */
            fun screenViewEventDispatcher(owner: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // A null countryCode is written as country=null. Only the owner's simple class
                    // name is logged.
                    Log.i("ScreenView", "sell/bulk_list_tickets_review country=$countryCode owner=${owner.javaClass.simpleName}")
                }
            }
        }
    }
}
