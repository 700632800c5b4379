package com.galrotro.android.dayofevent.membershipcards

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsCard

/** The membership card sheet: the card it was opened from, the card's id and the card as loaded. */
data class MembershipCardState(
    val myTicketsCard: MyTicketsCard? = null,
    val membershipCardId: String? = null,
    val membershipCardsResponse: Async<MembershipCardsResponse> = Uninitialized,
) : MvRxState
