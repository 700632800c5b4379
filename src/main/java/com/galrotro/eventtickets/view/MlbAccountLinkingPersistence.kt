package com.galrotro.eventtickets.view

/** What the event tickets screen remembers about the MLB account-linking sheet between runs. */
interface MlbAccountLinkingPersistence {
    /** The seller closed the account-linking sheet; it is not offered to sellers again. */
    var hasDismissedMlbAccountLinkingBottomSheet: Boolean
}
