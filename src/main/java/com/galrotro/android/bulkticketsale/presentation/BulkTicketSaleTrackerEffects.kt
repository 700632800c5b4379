/*
 * Builds analytics events for a bulk ticket sale flow and sends each one through an injected
 * ActionTracker, wrapping every send in an oolong effect typed to BulkTicketSaleMessage, so
 * nothing is tracked until the returned effect is run. Most methods copy the navigation args,
 * per-event pricing and the user's preference selections onto a Tsm event builder. Along the way
 * they widen Int counts to Long, turn prices into BigDecimal and turn zero-based event indexes
 * into one-based step numbers. The only state kept between calls is the pending price-interaction
 * job, which lets a newer price interaction cancel an older one that has not been sent yet.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesHostSellConfirmDisplayType
import com.galrotro.java.tracker.TsmEnumSellButtonActivityType
import com.galrotro.java.tracker.TsmEnumSellButtonPageType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellItemPageType
import com.galrotro.java.tracker.TsmEnumSellPageType
import com.galrotro.java.tracker.TsmEnumSellPreferenceMethod
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType
import com.galrotro.java.tracker.TsmEnumSellPriceItemType
import com.galrotro.java.tracker.TsmEnumSellPricePageType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmPartiesPartiesHostSellConfirmDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesHostSellConfirmShow
import com.galrotro.java.tracker.TsmSellButtonClick
import com.galrotro.java.tracker.TsmSellCreateError
import com.galrotro.java.tracker.TsmSellCreateSuccess
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmSellPreferenceInteract
import com.galrotro.java.tracker.TsmSellPriceInteract
import com.galrotro.java.tracker.TsmSellShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import oolong.effect

/**
 * One instance must be reused across price interactions for the debounce to work, because the
 * pending job lives on the instance and not in the effect.
 */
public class BulkTicketSaleTrackerEffects @Inject constructor(
    private val tracker: ActionTracker,
) {
    /**
     * Null until the first price interaction. Each later call to trackPriceInteraction replaces
     * it, and the next call cancels it; a job that already finished is unaffected by that cancel.
     */
    private var trackPriceInteractionJob: Job? = null

    /**
     * Sent with the PREFERENCES page type and no other fields.
     */
    fun trackPreferencesShown() = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellShow().withPageType(TsmEnumSellPageType.PREFERENCES)
        )
    }

    /**
     * Records which preference section was opened from the preferences page.
     */
    fun trackPreferenceSectionNavigation(itemType: TsmEnumSellItemItemType) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellItemClick(itemType).withPageType(TsmEnumSellItemPageType.PREFERENCES)
        )
    }

    /**
     * The quantity is widened to Long because the builder takes Long.
     */
    fun trackQuantityChange(quantity: Int) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.QUANTITY)
                .withQuantity(quantity.toLong())
        )
    }

    /**
     * Uses the same QUANTITY page type as a plain quantity change, so only the seats field tells
     * the two apart; a null description is passed through as is.
     */
    fun trackSeatSelectionChange(quantity: Int, seatSelectionDescription: String?) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.QUANTITY)
                .withQuantity(quantity.toLong())
                .withSeats(seatSelectionDescription)
        )
    }

    /**
     * Only the payout method's funding type and country code are sent, not its currency.
     */
    fun trackPayoutMethodChange(payoutMethodType: PrelistPayoutMethodType) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.UPDATE_PAYOUT_METHOD)
                .withMethod(
                    when (payoutMethodType.type) {
                        // The when has no else branch, so it must cover every funding type; a new
                        // type will not compile until it gets a branch here.
                        PayoutMethodFundingType.SRO_ACCOUNT_CREDIT -> TsmEnumSellPreferenceMethod.SRO
                        // Legacy, US and Canadian bank accounts are all reported as BANK.
                        PayoutMethodFundingType.BANK_ACCOUNT_LEGACY,
                        PayoutMethodFundingType.BANK_ACCOUNT_US,
                        PayoutMethodFundingType.BANK_ACCOUNT_CA -> TsmEnumSellPreferenceMethod.BANK

                        // An unknown funding type leaves the method field null while the country
                        // code is still sent.
                        PayoutMethodFundingType.UNKNOWN -> null
                    }
                )
                .withCountryCode(payoutMethodType.countryCode)
        )
    }

    /**
     * The caller chooses the page type, which marks the section being cancelled; no selection
     * values are sent.
     */
    fun trackPreferenceCancellation(pageType: TsmEnumSellPreferencePageType) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(pageType)
        )
    }

    /**
     * Sends the split option's API value, not the enum name.
     */
    fun trackSplitsChange(splitOption: BulkSplitOption) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.SPLITS)
                .withSplitType(splitOption.type.apiValue)
        )
    }


    /**
     * eventIndex is zero-based and must fall within args.ticketGroups, or the lookup throws when
     * the effect runs. For example, index 1 of three ticket groups gives step 2 of 3. Null
     * recommended prices and null selection fields go through as null.
     */
    fun trackSellShown(
        args: BulkTicketSaleNavDestination.Args,
        prelistEvent: BulkTicketSaleModel.PrelistEvent,
        eventIndex: Int,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // The three recommended price fields are sent, but not the current price, unlike the price
        // sheet event.
        tracker.track(
            TsmSellShow()
                .withPageType(TsmEnumSellPageType.LISTING)
                .withRecommendedPriceMin(prelistEvent.pricing.minRecommendedPrice?.toBigDecimal())
                .withRecommendedPriceMax(prelistEvent.pricing.maxRecommendedPrice?.toBigDecimal())
                .withRecommendedPrice(prelistEvent.pricing.recommendedPrice?.toBigDecimal())
                .withUiOrigin(args.uiOrigin.toTsmEnumSellUiOrigin())
                .withNumSteps(args.ticketGroups.size.toLong())
                .withStepNumber(eventIndex + 1L)
                .withEventId(args.ticketGroups[eventIndex].eventId)
                .withQuantity(selections.quantity.toLong())
                .withSplitType(selections.splitOption?.type?.apiValue)
                .withPayoutType(selections.payoutMethodType?.toTsmEnumSellPayoutType())
                .withCurrency(selections.payoutMethodType?.currency?.code?.code)
                .withCountryCode(selections.payoutMethodType?.countryCode)
        )
    }

    /**
     * eventIndex is nullable. When it is null, the event id, step number and ticket group id are
     * all sent as null, while numSteps and the selections are still sent. Index 2, for example,
     * yields step 3 and reads the third ticket group.
     */
    fun trackItemClicked(
        pageType: TsmEnumSellItemPageType,
        itemType: TsmEnumSellItemItemType,
        eventIndex: Int?,
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // Each nullable eventIndex lookup is guarded separately with let, so a null index never
        // reaches the list.
        tracker.track(
            TsmSellItemClick(itemType)
                .withPageType(pageType)
                .withEventId(eventIndex?.let { args.ticketGroups[it].eventId })
                .withUiOrigin(args.uiOrigin.toTsmEnumSellItemUiOrigin())
                .withNumSteps(args.ticketGroups.size.toLong())
                .withStepNumber(eventIndex?.let { it + 1L })
                .withTicketGroupId(eventIndex?.let { args.ticketGroups[it].ticketGroupId })
                .withQuantity(selections.quantity.toLong())
                .withPayoutType(selections.payoutMethodType?.toTsmEnumSellItemPayoutType())
                .withCurrency(selections.payoutMethodType?.currency?.code?.code)
                .withCountryCode(selections.payoutMethodType?.countryCode)
        )
    }

    /**
     * Same fields as trackSellShown plus the current price per ticket and the ticket group id, on
     * the EDIT_PRICE page; the same index range rule applies.
     */
    fun trackPriceSheetShown(
        args: BulkTicketSaleNavDestination.Args,
        prelistEvent: BulkTicketSaleModel.PrelistEvent,
        eventIndex: Int,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellShow()
                .withPageType(TsmEnumSellPageType.EDIT_PRICE)
                .withRecommendedPrice(prelistEvent.pricing.recommendedPrice?.toBigDecimal())
                .withRecommendedPriceMin(prelistEvent.pricing.minRecommendedPrice?.toBigDecimal())
                .withRecommendedPriceMax(prelistEvent.pricing.maxRecommendedPrice?.toBigDecimal())
                .withPricePerTicket(prelistEvent.pricing.price?.toBigDecimal())
                .withUiOrigin(args.uiOrigin.toTsmEnumSellUiOrigin())
                .withNumSteps(args.ticketGroups.size.toLong())
                .withStepNumber(eventIndex + 1L)
                .withTicketGroupId(args.ticketGroups[eventIndex].ticketGroupId)
                .withEventId(args.ticketGroups[eventIndex].eventId)
                .withQuantity(selections.quantity.toLong())
                .withSplitType(selections.splitOption?.type?.apiValue)
                .withPayoutType(selections.payoutMethodType?.toTsmEnumSellPayoutType())
                .withCurrency(selections.payoutMethodType?.currency?.code?.code)
                .withCountryCode(selections.payoutMethodType?.countryCode)
        )
    }

    /**
     * itemType defaults to EDIT_PRICE, but the page type is always EDIT_PRICE whatever itemType
     * is. Every value is captured when this call is made, so the event that survives the debounce
     * carries the data from the last call.
     */
    fun trackPriceInteraction(
        itemType: TsmEnumSellPriceItemType = TsmEnumSellPriceItemType.EDIT_PRICE,
        args: BulkTicketSaleNavDestination.Args,
        prelistEvent: BulkTicketSaleModel.PrelistEvent,
        eventIndex: Int,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // Debounce: a newer price interaction cancels the pending one, so only the last within 500 ms is tracked
        trackPriceInteractionJob?.cancel()

        // The launch returns at once, so the effect finishes before the event is sent.
        trackPriceInteractionJob = launch {
            // A cancel that arrives during this delay drops the event. With calls at 0, 300 and
            // 1000 ms, the first is cancelled at 300, the second is sent at 800 and the third at
            // 1500.
            delay(500)

            tracker.track(
                TsmSellPriceInteract()
                    .withPageType(TsmEnumSellPricePageType.EDIT_PRICE)
                    .withItemType(itemType)
                    .withRecommendedPrice(prelistEvent.pricing.recommendedPrice?.toBigDecimal())
                    .withRecommendedPriceMin(prelistEvent.pricing.minRecommendedPrice?.toBigDecimal())
                    .withRecommendedPriceMax(prelistEvent.pricing.maxRecommendedPrice?.toBigDecimal())
                    .withPricePerTicket(prelistEvent.pricing.price?.toBigDecimal())
                    .withUiOrigin(args.uiOrigin.toTsmEnumSellPriceUiOrigin())
                    .withNumSteps(args.ticketGroups.size.toLong())
                    .withStepNumber(eventIndex + 1L)
                    .withTicketGroupId(args.ticketGroups[eventIndex].ticketGroupId)
                    .withEventId(args.ticketGroups[eventIndex].eventId)
                    .withQuantity(selections.quantity.toLong())
                    .withSplitType(selections.splitOption?.type?.apiValue)
                    .withPayoutType(selections.payoutMethodType?.toTsmEnumSellPricePayoutType())
                    .withCurrency(selections.payoutMethodType?.currency?.code?.code)
                    .withCountryCode(selections.payoutMethodType?.countryCode)
            )
        }
    }

    /**
     * No step number, event id or pricing is sent because the summary covers all ticket groups
     * together.
     */
    fun trackSummaryShown(
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellShow()
                .withPageType(TsmEnumSellPageType.SUMMARY)
                .withUiOrigin(args.uiOrigin.toTsmEnumSellUiOrigin())
                .withNumSteps(args.ticketGroups.size.toLong())
                .withQuantity(selections.quantity.toLong())
                .withSplitType(selections.splitOption?.type?.apiValue)
                .withPayoutType(selections.payoutMethodType?.toTsmEnumSellPayoutType())
                .withCurrency(selections.payoutMethodType?.currency?.code?.code)
                .withCountryCode(selections.payoutMethodType?.countryCode)
        )
    }

    /**
     * selections here is the WithPayoutMethod variant, so the payout type and currency are read
     * without null checks. Both prelistEvents and args.ticketGroups must be non-empty, or first()
     * throws when the effect runs.
     */
    fun trackSellButtonClicked(
        activityType: TsmEnumSellButtonActivityType,
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
    ) = effect<BulkTicketSaleMessage> {
        // Only the first event's price is sent, with zero when it is null. The quantity and the
        // first ticket group's id are also required constructor arguments.
        tracker.track(
            TsmSellButtonClick(
                activityType,
                prelistEvents.first().pricing.price?.toBigDecimal() ?: BigDecimal.ZERO,
                selections.quantity.toLong(),
                args.ticketGroups.first().ticketGroupId,
            )
                .withEventId(
                    if (args.ticketGroups.size == 1) {
                        // With exactly one ticket group, its event id identifies the whole sale.
                        args.ticketGroups.first().eventId
                    } else {
                        // With several ticket groups there is no single event id to send.
                        null
                    }
                )
                .withPageType(TsmEnumSellButtonPageType.SUMMARY)
                .withUiOrigin(args.uiOrigin.toTsmEnumSellButtonUiOrigin())
                .withNumSteps(prelistEvents.size.toLong())
                .withSplitType(selections.splitOption?.type?.apiValue)
                .withPayoutType(selections.payoutMethodType.toTsmEnumSellButtonPayoutType())
                .withCurrency(selections.payoutMethodType.currency.code.code)
        )
    }

    /**
     * Sends one event per prelist event, in list order, choosing success or error from
     * status.isSuccessful. numSteps is the list size, so three listings each report numSteps 3.
     */
    fun trackPollingComplete(
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForListing>,
    ) = effect<BulkTicketSaleMessage> {
        // If a null assertion fails for one listing, the exception stops the loop, and listings
        // after it are not tracked.
        prelistEvents.forEach { prelistEvent ->
            tracker.track(
                if (prelistEvent.status.isSuccessful) {
                    // A successful listing must have a non-null listing id and price, or the !!
                    // throws.
                    TsmSellCreateSuccess(
                        prelistEvent.listingId!!.toString(),
                        prelistEvent.pricing.price!!.toBigDecimal(),
                        selections.quantity.toLong(),
                        prelistEvent.ticketGroupId,
                    )
                        .withEventId(prelistEvent.event.id)
                        .withUiOrigin(args.uiOrigin.toTsmEnumSellCreateUiOrigin())
                        .withNumSteps(prelistEvents.size.toLong())
                        .withPayoutType(selections.payoutMethodType.toTsmEnumSellCreatePayoutType())
                        .withCurrency(selections.payoutMethodType?.currency?.code?.code)
                } else {
                    // The first argument is always 0L for every failed listing, and the price must
                    // still be non-null here.
                    TsmSellCreateError(
                        0L,
                        prelistEvent.pricing.price!!.toBigDecimal(),
                        selections.quantity.toLong(),
                        prelistEvent.ticketGroupId,
                    )
                        .withEventId(prelistEvent.event.id)
                        .withUiOrigin(args.uiOrigin.toTsmEnumSellCreateUiOrigin())
                        .withNumSteps(prelistEvents.size.toLong())
                        .withPayoutType(selections.payoutMethodType.toTsmEnumSellCreatePayoutType())
                        .withCurrency(selections.payoutMethodType?.currency?.code?.code)
                }
            )
        }
    }

    /**
     * Every id and count is passed through unchanged, and the display type is always DIALOG.
     */
    fun trackPartiesConfirmListingDialogShown(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        ticketIds: String,
    ) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmPartiesPartiesHostSellConfirmShow(
                partyId,
                hostId,
                eventId,
                quantity,
                maxQuantity,
                ticketIds,
                TsmEnumPartiesPartiesHostSellConfirmDisplayType.DIALOG
            )
        )
    }

    /**
     * Takes the same arguments as the shown event, so a show and its dismiss carry matching
     * fields.
     */
    fun trackPartiesConfirmListingDialogDismiss(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        ticketIds: String,
    ) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmPartiesPartiesHostSellConfirmDismiss(
                partyId,
                hostId,
                eventId,
                quantity,
                maxQuantity,
                ticketIds,
                TsmEnumPartiesPartiesHostSellConfirmDisplayType.DIALOG
            )
        )
    }

    /**
     * Submitting the party confirm dialog is tracked as a host's LIST button click on user tickets
     * from the PARTIES_SELL_CONFIRM origin, not as a sell event.
     */
    fun trackPartiesConfirmListingDialogSubmit(
        partyId: Long,
        displayValue: String,
    ) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.LIST,
                TsmEnumUserTicketsActionItemType.BUTTON
            )
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.PARTIES_SELL_CONFIRM)
                .withPartyId(partyId)
                .withDisplayValue(displayValue)
                .withUserType(TsmEnumUserTicketsActionUserType.HOST)
        )
    }
}
