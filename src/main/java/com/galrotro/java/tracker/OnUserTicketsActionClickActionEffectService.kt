/*
 * Wraps one user-tickets click analytics call in an oolong Effect, so update code can return the
 * tracking as an effect instead of calling the tracker itself. The injected
 * OnUserTicketsActionClickAction is called only when the oolong runtime runs the returned effect,
 * not when userTicketsActionClickEffect is invoked. Each argument is forwarded by name, with no
 * checks or conversion.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Built by constructor injection; the single callback is its only field, so one instance can build
 * any number of independent effects.
 */
class OnUserTicketsActionClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserTicketsActionClickAction,
) {
    /**
     * Only activityType and itemType are required; every other field defaults to null, and since
     * all of them are passed explicitly below, any defaults declared on the callback's own
     * parameters never apply. T is unconstrained because the block never dispatches a message, so
     * the effect fits any message type. Example: userTicketsActionClickEffect<Msg>(activityType,
     * itemType, eventId = 42) yields an effect that reports eventId 42 and null for the other 30
     * optional fields.
     */
    fun <T> userTicketsActionClickEffect(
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
    ): Effect<T> = effect {
        // Runs each time the effect is executed, so running the same effect twice reports the
        // click twice; BigDecimal prices are passed on exactly as received.
        actionCallback.onUserTicketsActionClickAction(
            activityType = activityType,
            itemType = itemType,
            uiOrigin = uiOrigin,
            userType = userType,
            partyId = partyId,
            eventId = eventId,
            listingId = listingId,
            transferId = transferId,
            orderId = orderId,
            ticketGroupId = ticketGroupId,
            versionId = versionId,
            widgetId = widgetId,
            styleType = styleType,
            domainSlug = domainSlug,
            configurationId = configurationId,
            configurationName = configurationName,
            targetUrl = targetUrl,
            displayValue = displayValue,
            ruleRank = ruleRank,
            upgradePrice = upgradePrice,
            upgradeSection = upgradeSection,
            upgradeRow = upgradeRow,
            totalPrice = totalPrice,
            section = section,
            row = row,
            expectedValue = expectedValue,
            upgradeExpectedValue = upgradeExpectedValue,
            quantity = quantity,
            toastType = toastType,
            ticketType = ticketType,
            ticketStatus = ticketStatus,
            headerDisplayValue = headerDisplayValue,
            transferType = transferType
        )
    }
}
