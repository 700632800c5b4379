/*
 * Declares the callback for a ticket-widget show event. eventId, widgetId and rank are required,
 * and every other field defaults to null, so callers pass only the values they have.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnUserTicketsWidgetShowAction {
    /**
     * Default values are declared here on the interface; the effect service passes every argument
     * explicitly, so it forwards any null it receives as given.
     */
    public fun onUserTicketsWidgetShowAction(
        eventId: Long,
        widgetId: String,
        rank: Long,
        versionId: String? = null,
        configurationId: Long? = null,
        configurationName: String? = null,
        ruleRank: Long? = null,
        upgradePrice: BigDecimal? = null,
        upgradeSection: String? = null,
        upgradeRow: String? = null,
        totalPrice: BigDecimal? = null,
        section: String? = null,
        row: String? = null,
        expectedValue: BigDecimal? = null,
        upgradeExpectedValue: BigDecimal? = null,
        quantity: Long? = null,
        listingId: String? = null
    )
}
