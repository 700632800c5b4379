/*
 * A single accessor. Whoever implements it decides how the MembershipCardComponent is built or
 * kept.
 */
package com.galrotro.android.dayofevent.membershipcards.inject

import com.galrotro.android.dayofevent.membershipcards.MembershipCardComponent

/** A host (a fragment's or activity's component) that builds the membership card's view model graph. */
interface MembershipCardHost {
    fun membershipCardComponent(): MembershipCardComponent
}
