/*
 * Destinations of the party screens. Each wraps a Parcelable Args, so its fields can travel in the
 * Bundle passed with a destination id.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The party creation screen for an event's tickets. */
data class PartiesCreationNavDestination(val args: Args) : SharedDestination {
    @Parcelize
    data class Args(val eventId: Long) : Parcelable
}

/** A party's overview, for its host or a guest. */
data class PartiesOverviewNavDestination(val args: Args) : SharedDestination {
    @Parcelize
    data class Args(val eventId: Long, val partyId: Long) : Parcelable
}

/** The screen where a party's host removes guests. */
data class PartiesRemoveGuestsNavDestination(val args: Args) : SharedDestination {
    /**
     * Has the same fields as the overview's and the share's Args, but is a separate type, so a
     * when over destinations tells these screens apart.
     */
    @Parcelize
    data class Args(val eventId: Long, val partyId: Long) : Parcelable
}

/** The share sheet of a party's invite. */
data class PartiesShareNavDestination(val args: Args) : SharedDestination {
    @Parcelize
    data class Args(val eventId: Long, val partyId: Long) : Parcelable
}
