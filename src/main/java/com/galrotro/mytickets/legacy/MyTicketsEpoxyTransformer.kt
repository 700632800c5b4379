package com.galrotro.mytickets.legacy

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentPrompt
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingBannerUserIntentType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingButtonUserIntentType
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalViewModel_
import com.galrotro.presentation.props.AsyncProps

/**
 * Turns the loaded feed into Epoxy models: each list's heading, then its items in order. Items the
 * user removed on screen (prompts, ingestions) are left out; an incoming transfer carries its
 * accept state.
 */
class MyTicketsEpoxyTransformer(
    private val context: Context,
    private val listener: Listener,
    private val supportsMlbAccountLinking: Boolean,
) {

    /** What the feed's views report back. */
    interface Listener {
        fun onIngestionDismiss(view: MyTicketsBuzzfeedIngestionView)

        fun loadMore(id: String)

        fun loadMoreManually(id: String)

        fun onAcknowledgementChanged(
            transfer: MyTicketsBuzzfeedContentTransferIncoming,
            acknowledgement: Acknowledgement.Explicit,
            newValue: Boolean,
        )

        fun onLinkClicked(url: String)

        fun onBuzzfeedAccountLinkBannerShown(
            tsmUserIntentType: TsmEnumUserAccountLinkingBannerUserIntentType,
            headerDisplayValue: String,
            bodyDisplayValue: String,
        )

        fun onBuzzfeedAccountLinkButtonClick(
            linkUrl: String,
            buttonDisplayValue: String,
            tsmUserIntentType: TsmEnumUserAccountLinkingButtonUserIntentType,
        )

        fun onAddTicketsClicked()

        fun onSellTicketsClicked()

        fun onTransferAccept(view: MyTicketsBuzzfeedTransferIncomingNormalView)

        fun onTransferVerify(view: MyTicketsBuzzfeedTransferIncomingNormalView)

        fun onTransferDecline(view: MyTicketsBuzzfeedTransferIncomingNormalView)

        fun onPromptAccept(data: MyTicketsBuzzfeedContentPrompt)

        fun onPromptDismiss(data: MyTicketsBuzzfeedContentPrompt)

        fun onClick(view: MyTicketsBuzzfeedEventTicketsPointerCompactView)

        fun onClick(view: MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView)

        fun onClick(view: MyTicketsBuzzfeedCardView)
    }

    /** Nothing while the feed is loading for the first time or failed outright. */
    fun convert(
        buzzfeedProps: AsyncProps<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>, Throwable>,
        pendingAccepts: Set<String>,
        pendingDeclines: Set<String>,
        acknowledgedAcknowledgements: Map<String, Set<String>>,
        showAcknowledgementErrors: Set<String>,
        allRemovedIds: Set<String>,
        enableAccept: Boolean,
        dayOfEventFeatureSwitch: DayOfEventFeatureSwitch,
    ): List<EpoxyModel<*>> {
        val output = (buzzfeedProps as? AsyncProps.Success)?.data ?: return emptyList()
        val models = mutableListOf<EpoxyModel<*>>()
        output.priorOutput.forEach { list ->
            val items = list.data.data.filter { it.id !in allRemovedIds }
            val heading = list.data.displayInfo
            if (items.isNotEmpty() && (heading.title != null || heading.subtitle != null)) {
                models += MyTicketsBuzzfeedListVerticalHeaderViewModel_()
                    .id("header", list.type?.name ?: list.view)
                    .data(list)
                    .listener(listener)
            }
            items.forEach { item ->
                when (item) {
                    is MyTicketsBuzzfeedContentEventTicketsPointer -> models += pointer(item)
                    is MyTicketsCard -> models += MyTicketsBuzzfeedCardViewModel_().id(item.id).data(item).listener(listener)
                    is MyTicketsBuzzfeedContentPrompt -> models += MyTicketsBuzzfeedPromptNormalViewModel_().id(item.id).data(item).listener(listener)
                    is MyTicketsBuzzfeedContentIngestion -> models += MyTicketsBuzzfeedIngestionViewModel_().id(item.id).data(item).listener(listener)
                    is MyTicketsBuzzfeedContentTransferIncoming -> {
                        val transferId = item.data.transferId
                        models += MyTicketsBuzzfeedTransferIncomingNormalViewModel_()
                            .id(item.id)
                            .data(item)
                            .listener(listener)
                            .acceptPending(transferId in pendingAccepts)
                            .declinePending(transferId in pendingDeclines)
                            .enableAccept(enableAccept)
                            .showAcknowledgementError(transferId in showAcknowledgementErrors)
                            .acknowledgedIds(acknowledgedAcknowledgements[transferId].orEmpty())
                    }
                    // The account link banner needs the host's MLB account linking support.
                    is MyTicketsBuzzfeedContentAccountLink -> Unit
                }
            }
        }
        return models
    }

    /** Featured styles get the large card, the one with custom (layered) tickets its own; the rest the compact card. */
    private fun pointer(item: MyTicketsBuzzfeedContentEventTicketsPointer): EpoxyModel<*> =
        when {
            item.rawStyleType == STYLE_FEATURED && item.data.displayInfo?.layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE ->
                MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_().id(item.id).data(item).listener(listener)
            item.rawStyleType == STYLE_FEATURED ->
                MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_().id(item.id).data(item).listener(listener)
            else -> MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_().id(item.id).data(item).listener(listener)
        }

    private companion object {
        const val STYLE_FEATURED = "featured"
    }
}
