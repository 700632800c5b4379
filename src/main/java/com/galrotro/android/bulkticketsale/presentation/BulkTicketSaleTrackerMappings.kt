package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination.UiOrigin
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.java.tracker.TsmEnumSellButtonPayoutType
import com.galrotro.java.tracker.TsmEnumSellButtonUiOrigin
import com.galrotro.java.tracker.TsmEnumSellCreatePayoutType
import com.galrotro.java.tracker.TsmEnumSellCreateUiOrigin
import com.galrotro.java.tracker.TsmEnumSellItemPayoutType
import com.galrotro.java.tracker.TsmEnumSellItemUiOrigin
import com.galrotro.java.tracker.TsmEnumSellPayoutType
import com.galrotro.java.tracker.TsmEnumSellPricePayoutType
import com.galrotro.java.tracker.TsmEnumSellPriceUiOrigin
import com.galrotro.java.tracker.TsmEnumSellUiOrigin

// Where the bulk sale was opened from, as each sell event names it.
internal fun UiOrigin.toTsmEnumSellUiOrigin() = when (this) {
    UiOrigin.EventTickets -> TsmEnumSellUiOrigin.EVENT_TICKET
    UiOrigin.MyTickets -> TsmEnumSellUiOrigin.MY_TICKETS
}

internal fun UiOrigin.toTsmEnumSellItemUiOrigin() = when (this) {
    UiOrigin.EventTickets -> TsmEnumSellItemUiOrigin.EVENT_TICKET
    UiOrigin.MyTickets -> TsmEnumSellItemUiOrigin.MY_TICKETS
}

internal fun UiOrigin.toTsmEnumSellPriceUiOrigin() = when (this) {
    UiOrigin.EventTickets -> TsmEnumSellPriceUiOrigin.EVENT_TICKET
    UiOrigin.MyTickets -> TsmEnumSellPriceUiOrigin.MY_TICKETS
}

internal fun UiOrigin.toTsmEnumSellButtonUiOrigin() = when (this) {
    UiOrigin.EventTickets -> TsmEnumSellButtonUiOrigin.EVENT_TICKET
    UiOrigin.MyTickets -> TsmEnumSellButtonUiOrigin.MY_TICKETS
}

internal fun UiOrigin.toTsmEnumSellCreateUiOrigin() = when (this) {
    UiOrigin.EventTickets -> TsmEnumSellCreateUiOrigin.EVENT_TICKET
    UiOrigin.MyTickets -> TsmEnumSellCreateUiOrigin.MY_TICKETS
}

// The sell events' payout type enums hold no values in this version, so no payout type is sent.
internal fun PrelistPayoutMethodType.toTsmEnumSellPayoutType(): TsmEnumSellPayoutType? = null
internal fun PrelistPayoutMethodType.toTsmEnumSellItemPayoutType(): TsmEnumSellItemPayoutType? = null
internal fun PrelistPayoutMethodType.toTsmEnumSellPricePayoutType(): TsmEnumSellPricePayoutType? = null
internal fun PrelistPayoutMethodType.toTsmEnumSellButtonPayoutType(): TsmEnumSellButtonPayoutType? = null
internal fun PrelistPayoutMethodType.toTsmEnumSellCreatePayoutType(): TsmEnumSellCreatePayoutType? = null
