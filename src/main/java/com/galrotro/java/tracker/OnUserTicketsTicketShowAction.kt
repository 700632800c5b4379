/*
 * Declares the callback that receives a ticket-shown analytics event;
 * OnUserTicketsTicketShowActionEffectService calls it from inside an oolong effect.
 */
package com.galrotro.java.tracker

interface OnUserTicketsTicketShowAction {
    /**
     * The first four parameters are required; the rest default to null when called through this
     * interface type.
     */
    fun onUserTicketsTicketShowAction(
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
    )
}
