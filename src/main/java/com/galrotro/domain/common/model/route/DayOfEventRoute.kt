/*
 * A sealed hierarchy of parcelable deep-link targets, so a screen that receives one can branch
 * over every case with an exhaustive when.
 */
package com.galrotro.domain.common.model.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A deep link into a day-of-event screen, handed to the screen in its arguments. */
sealed class DayOfEventRoute : Parcelable {
    /** The return from MLB account linking: its outcome and the toast copy to show, if any. */
    @Parcelize
    data class AccountLinking(val success: Boolean, val toastCopy: String?) : DayOfEventRoute()

    /** Opens a party screen of the event once its parties status allows it; [isShown] marks it handled. */
    sealed class Parties : DayOfEventRoute() {
        abstract val eventId: Long
        /**
         * Mutable and declared in the constructors, so it is parcelled along with the route and
         * also takes part in equals and hashCode. It starts out false.
         */
        abstract var isShown: Boolean

        @Parcelize
        data class Creation(override val eventId: Long, override var isShown: Boolean = false) : Parties()

        @Parcelize
        data class Overview(
            override val eventId: Long,
            val partyId: Long,
            override var isShown: Boolean = false,
        ) : Parties()
    }
}
