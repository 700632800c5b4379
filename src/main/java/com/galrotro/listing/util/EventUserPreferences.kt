package com.galrotro.listing.util

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.helper.PricingOption

/** The user's listing sort and pricing choices, kept while the listings are shown. */
class EventUserPreferences(
    var listingSortMethod: ListingSortMethod = ListingSortMethod.SORT_BY_DEAL_SCORE,
    var pricingOption: PricingOption = PricingOption.BASE,
)
