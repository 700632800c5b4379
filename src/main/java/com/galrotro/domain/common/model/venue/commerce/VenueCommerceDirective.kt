/*
 * Names the screen on which a venue commerce session starts. Fixed screens are singleton objects,
 * and screens about one menu, item, receipt or redemption are data classes that carry that item's
 * id. Because the class is sealed, a when over it can cover every case without an else branch.
 */
package com.galrotro.domain.common.model.venue.commerce

/** Which screen of the venue's ordering service a session opens on. */
sealed class VenueCommerceDirective {
    /**
     * The objects compare by identity, while the data classes below compare by their id.
     */
    object Concessions : VenueCommerceDirective()
    object Experiences : VenueCommerceDirective()
    object Food : VenueCommerceDirective()
    object Wallet : VenueCommerceDirective()
    object MyOrders : VenueCommerceDirective()

    /** The menu of one experience. */
    data class ExperienceMenu(val id: String) : VenueCommerceDirective()

    /** One experience item. */
    data class ExperienceDetail(val id: String) : VenueCommerceDirective()

    /** The receipt of one food order. */
    data class FoodReceipt(val id: String) : VenueCommerceDirective()

    /** Redeeming one bought experience. */
    data class ExperienceRedemption(val id: String) : VenueCommerceDirective()

    /** Redeeming an experience someone transferred to the user. */
    data class TransferredExperienceRedemption(val id: String) : VenueCommerceDirective()
}
