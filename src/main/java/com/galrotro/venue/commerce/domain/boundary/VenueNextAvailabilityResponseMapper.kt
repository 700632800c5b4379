/*
 * Splits a directive at its first slash. The part before the slash, trimmed and lowercased, picks
 * the kind, and the trimmed rest becomes the id. The instance method passes a null directive
 * straight through without reporting it; the companion version takes a non-null directive and the
 * reporter explicitly.
 */
package com.galrotro.venue.commerce.domain.boundary

import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective

/**
 * Reads the directive a venue next action sends ("food", "experience_menu/12", ...) as the place
 * the ordering session opens at; a directive it does not know is reported and gives null.
 */
class VenueNextAvailabilityResponseMapper(
    private val crashReporter: CrashReporter,
) {

    fun mapExternalDirectiveToInternalDirective(directive: String?): VenueCommerceDirective? =
        directive?.let { mapExternalDirectiveToInternalDirective(crashReporter, it) }

    companion object {
        fun mapExternalDirectiveToInternalDirective(crashReporter: CrashReporter, directive: String): VenueCommerceDirective? {
            val name = directive.substringBefore('/').trim().lowercase()
            // With no slash the id is blank, so "food" maps to Food while "experience_menu" alone
            // yields null. For example, " Experience_Menu/ 12 " gives the name "experience_menu"
            // and the id "12".
            val id = directive.substringAfter('/', missingDelimiterValue = "").trim()
            val mapped = when (name) {
                "concessions" -> VenueCommerceDirective.Concessions
                "experiences" -> VenueCommerceDirective.Experiences
                "food" -> VenueCommerceDirective.Food
                "wallet" -> VenueCommerceDirective.Wallet
                "my_orders" -> VenueCommerceDirective.MyOrders
                "experience_menu" -> id.ifEmpty { null }?.let { VenueCommerceDirective.ExperienceMenu(it) }
                "experience_detail" -> id.ifEmpty { null }?.let { VenueCommerceDirective.ExperienceDetail(it) }
                "food_receipt" -> id.ifEmpty { null }?.let { VenueCommerceDirective.FoodReceipt(it) }
                "experience_redemption" -> id.ifEmpty { null }?.let { VenueCommerceDirective.ExperienceRedemption(it) }
                "transferred_experience_redemption" ->
                    id.ifEmpty { null }?.let { VenueCommerceDirective.TransferredExperienceRedemption(it) }
                else -> null
            }
            // Every null result is reported, whether the name is unknown or a required id is
            // missing.
            if (mapped == null) crashReporter.failsafe(IllegalArgumentException("Unknown venue next directive: $directive"))
            return mapped
        }
    }
}
