/*
 * Maps the sheet's state to the Async that the epoxy transformer renders. A loaded card is paired
 * with the my-tickets card the sheet was opened from. Each Async case maps to the same case:
 * Loading and Uninitialized pass through without data, a failure keeps only its error, and an
 * Unknown response becomes a failure.
 */
package com.galrotro.android.dayofevent.membershipcards

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsCard

/** What the membership card sheet shows: the my-tickets card it was opened from and the card as loaded. */
data class MembershipCardUiModel(
    val myTicketsCard: MyTicketsCard?,
    val membershipCard: MembershipCardsResponse.MembershipCard,
)

object MembershipCardUiModelFactory {

    /** The sheet's model as the load stands; a card of a kind this app does not know is a failure. */
    fun from(state: MembershipCardState): Async<MembershipCardUiModel> =
        when (val response = state.membershipCardsResponse) {
            is Success -> when (val card = response()) {
                is MembershipCardsResponse.MembershipCard -> Success(MembershipCardUiModel(state.myTicketsCard, card))
                // A null card id still formats, for example as "Membership card null is of an
                // unknown kind". The transformer then shows the retry row for it.
                MembershipCardsResponse.Unknown -> Fail(UnknownMembershipCardException(state.membershipCardId))
            }
            is Fail -> Fail(response.error)
            is Loading -> Loading()
            else -> Uninitialized
        }

    class UnknownMembershipCardException(cardId: String?) : IllegalStateException("Membership card $cardId is of an unknown kind")
}
