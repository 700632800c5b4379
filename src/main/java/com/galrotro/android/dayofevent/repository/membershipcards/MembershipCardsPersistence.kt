package com.galrotro.android.dayofevent.repository.membershipcards

import com.galrotro.android.dayofevent.repository.shared.Persistence
import com.galrotro.domain.common.model.membership.MembershipCardsResponse

/** The membership cards kept on the device, one a card id. */
interface MembershipCardsPersistence : Persistence<MembershipCardsResponse>
