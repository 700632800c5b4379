/*
 * Each news type below implements IdentifiedByNewsChannel through a getter on its root type, so
 * all cases of one sealed type, such as Created and Failed, report the same channel id.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId

// One-shot messages between the Parties screens and the screens that open them. Each type travels
// on its own channel, named after the type (SdkApplicationModule opens one channel per type).

/** Outcome of creating a party, for the event tickets screen that opened the creation. */
sealed class PartiesCreationResultNews : IdentifiedByNewsChannel {
    /**
     * Published by PartiesCreationEffects.publishCreated with the event id and the new party's id.
     */
    data class Created(val eventId: Long, val partyId: Long) : PartiesCreationResultNews()

    /**
     * The creation program passes on the message of TicketsUnavailable or CreationFailed, which
     * its effects always set to null.
     */
    data class Failed(val message: String?) : PartiesCreationResultNews()

    override val newsChannelId: NewsChannelId
        get() = IdentifiedByNewsChannel.id<PartiesCreationResultNews>()
}

/** Outcome of a guest leaving a party, shown as a toast by the tickets list. */
sealed class PartiesOverviewGuestOperationResultNews : IdentifiedByNewsChannel {
    /**
     * Published by PartiesOverviewEffects.leaveParty on success; a failed leave publishes Failed
     * with a null message.
     */
    data class LeftParty(val eventId: Long) : PartiesOverviewGuestOperationResultNews()

    data class Failed(val message: String?) : PartiesOverviewGuestOperationResultNews()

    override val newsChannelId: NewsChannelId
        get() = IdentifiedByNewsChannel.id<PartiesOverviewGuestOperationResultNews>()
}

/** Outcome of a host cancelling a party. */
sealed class PartiesOverviewHostOperationResultNews : IdentifiedByNewsChannel {
    /**
     * Published by PartiesOverviewEffects.cancelParty on success; a failed cancel publishes Failed
     * with a null message.
     */
    data class PartyCancelled(val eventId: Long) : PartiesOverviewHostOperationResultNews()

    data class Failed(val message: String?) : PartiesOverviewHostOperationResultNews()

    override val newsChannelId: NewsChannelId
        get() = IdentifiedByNewsChannel.id<PartiesOverviewHostOperationResultNews>()
}

/** Tells an open party overview that its party changed and must be shown anew. */
data class PartiesOverviewNews(val partyId: Long) : IdentifiedByNewsChannel {
    /**
     * A getter outside the constructor, so the channel id is not part of equals, hashCode or copy
     * of this data class.
     */
    override val newsChannelId: NewsChannelId
        get() = IdentifiedByNewsChannel.id<PartiesOverviewNews>()
}

/** Screens the party overview opens over itself. */
sealed class PartiesOverviewSubNavigationNews : IdentifiedByNewsChannel {
    data class Share(val shareUrl: String) : PartiesOverviewSubNavigationNews()

    /**
     * Published by PartiesOverviewEffects.openRemoveGuests.
     */
    data class RemoveGuests(val eventId: Long, val partyId: Long) : PartiesOverviewSubNavigationNews()

    override val newsChannelId: NewsChannelId
        get() = IdentifiedByNewsChannel.id<PartiesOverviewSubNavigationNews>()
}

/** Outcome of removing guests from a party. */
sealed class PartiesRemoveGuestsNews : IdentifiedByNewsChannel {
    data class GuestsRemoved(val partyId: Long, val userIds: List<Long>) : PartiesRemoveGuestsNews()

    data class Failed(val message: String?) : PartiesRemoveGuestsNews()

    override val newsChannelId: NewsChannelId
        get() = IdentifiedByNewsChannel.id<PartiesRemoveGuestsNews>()
}
