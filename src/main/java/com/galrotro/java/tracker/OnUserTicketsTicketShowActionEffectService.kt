/*
 * Wraps one ticket-shown analytics call in an oolong Effect, so the injected
 * OnUserTicketsTicketShowAction is called only when the runtime runs the effect, not when
 * userTicketsTicketShowEffect is invoked. Arguments pass straight through by name.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserTicketsTicketShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserTicketsTicketShowAction,
) {
    /**
     * displayType, eventId, ticketGroupId and ticketId are required; the nine others default to
     * null. T is free because the block dispatches no message.
     */
    fun <T> userTicketsTicketShowEffect(
        displayType: TsmEnumUserTicketsTicketDisplayType,
        eventId: Long,
        ticketGroupId: String,
        ticketId: String,
        accountManagerScope: TsmEnumUserTicketsTicketAccountManagerScope? = null,
        accountManagerType: TsmEnumUserTicketsTicketAccountManagerType? = null,
        domainSlug: String? = null,
        userPurchaseId: Long? = null,
        appleWalletButtonShown: Boolean? = null,
        googlePayPassButtonShown: Boolean? = null,
        ticketType: String? = null,
        parentEventId: Long? = null,
        barcodeType: TsmEnumUserTicketsTicketBarcodeType? = null,
    ): Effect<T> = effect {
        // Every argument is passed explicitly, so the interface's own defaults are never used
        // here; each run of the effect makes one call.
        actionCallback.onUserTicketsTicketShowAction(
            displayType = displayType,
            eventId = eventId,
            ticketGroupId = ticketGroupId,
            ticketId = ticketId,
            accountManagerScope = accountManagerScope,
            accountManagerType = accountManagerType,
            domainSlug = domainSlug,
            userPurchaseId = userPurchaseId,
            appleWalletButtonShown = appleWalletButtonShown,
            googlePayPassButtonShown = googlePayPassButtonShown,
            ticketType = ticketType,
            parentEventId = parentEventId,
            barcodeType = barcodeType
        )
    }
}
