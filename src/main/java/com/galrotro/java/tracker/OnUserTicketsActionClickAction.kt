/*
 * Callback contract for reporting a click on a tickets action. Only activityType and itemType are
 * required. Every other parameter is nullable and defaults to null, so callers pass only the
 * fields that apply. Monetary and expected values use BigDecimal, which keeps decimal amounts
 * exact, while ids are typed as either Long or String per field.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnUserTicketsActionClickAction {
    /**
     * The signature has 33 parameters, so positional callers must keep this order. Kotlin does not
     * let overriding implementations redeclare these defaults; they inherit the null defaults
     * declared here.
     */
    fun onUserTicketsActionClickAction(
        activityType: TsmEnumUserTicketsActionActivityType,
        itemType: TsmEnumUserTicketsActionItemType,
        uiOrigin: TsmEnumUserTicketsActionUiOrigin? = null,
        userType: TsmEnumUserTicketsActionUserType? = null,
        partyId: Long? = null,
        eventId: Long? = null,
        listingId: String? = null,
        transferId: String? = null,
        orderId: String? = null,
        ticketGroupId: String? = null,
        versionId: String? = null,
        widgetId: String? = null,
        styleType: String? = null,
        domainSlug: String? = null,
        configurationId: Long? = null,
        configurationName: String? = null,
        targetUrl: String? = null,
        displayValue: String? = null,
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
        toastType: TsmEnumUserTicketsActionToastType? = null,
        ticketType: String? = null,
        ticketStatus: TsmEnumUserTicketsActionTicketStatus? = null,
        headerDisplayValue: String? = null,
        transferType: TsmEnumUserTicketsActionTransferType? = null,
    )
}
