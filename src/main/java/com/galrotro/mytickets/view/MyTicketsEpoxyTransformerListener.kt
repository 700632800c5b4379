/*
 * Connects clicks and visibility callbacks from the legacy my-tickets Epoxy rows to analytics, the
 * presenter, the router and the Compose props state. Most handlers first record a tracking event
 * through ActionTracker and then delegate the user action to MyTicketsPresenter; a few only
 * delegate or only track. The props state is read at click time, so a handler always sees the
 * latest value. Incoming-transfer handlers take the event id and transfer id from the view's data,
 * so tracking stays tied to the row the user touched.
 */
package com.galrotro.mytickets.view

import android.content.Context

import androidx.compose.runtime.MutableState

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentPrompt
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellUiOrigin
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingBannerUiOrigin
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingBannerUserIntentType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingButtonUiOrigin
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingButtonUserIntentType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmSellClick
import com.galrotro.java.tracker.TsmUserAccountLinkingBannerShow
import com.galrotro.java.tracker.TsmUserAccountLinkingButtonClick
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.MyTicketsRouter
import com.galrotro.mytickets.legacy.mvp.MyTicketsPresenter
import com.galrotro.mytickets.legacy.mvp.OnNavigationClickEvent
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView
import com.galrotro.mytickets.presentation.Props

/**
 * Every collaborator is injected and held for the listener's whole life; the Context is used to
 * start activities, so it has to be one that can launch them.
 */
public class MyTicketsEpoxyTransformerListener(
    private val analytics: ActionTracker,
    private val presenter: MyTicketsPresenter,
    private val router: MyTicketsRouter,
    private val context: Context,
    private val crashReporter: CrashReporter,
    private val props: MutableState<Props>,
) : MyTicketsEpoxyTransformer.Listener {

    /**
     * Tracks the dismiss before handing the row's data to the presenter.
     */
    override fun onIngestionDismiss(view: MyTicketsBuzzfeedIngestionView) {
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.DISMISS,
                TsmEnumUserTicketsActionItemType.INGESTION,
            ),
        )
        presenter.dismissIngestion(view.data)
    }

    override fun loadMore(id: String) {
        // Automatic paging when the list reaches the item with this id; only the isManual flag
        // separates it from loadMoreManually, since both pass AUTOMATIC_REFRESH.
        presenter.loadMore(id, reloadRequestType = ReloadRequestType.AUTOMATIC_REFRESH)
    }

    override fun loadMoreManually(id: String) {
        presenter.loadMore(id, isManual = true, reloadRequestType = ReloadRequestType.AUTOMATIC_REFRESH)
    }

    /**
     * Forwards a toggle of an explicit acknowledgement checkbox on an incoming transfer without
     * tracking.
     */
    override fun onAcknowledgementChanged(
        transfer: MyTicketsBuzzfeedContentTransferIncoming,
        acknowledgement: Acknowledgement.Explicit,
        newValue: Boolean,
    ) {
        presenter.onTransferExplicitAcknowledgementChanged(transfer, acknowledgement, newValue)
    }

    override fun onLinkClicked(url: String) {
        presenter.onLaunchLink(url)
    }

    override fun onBuzzfeedAccountLinkBannerShown(
        tsmUserIntentType: TsmEnumUserAccountLinkingBannerUserIntentType,
        headerDisplayValue: String,
        bodyDisplayValue: String,
    ) {
        // The banner impression is always attributed to the MY_TICKETS origin, and the header and
        // body text that were shown are attached to the event.
        val show = TsmUserAccountLinkingBannerShow(
            TsmEnumUserAccountLinkingBannerUiOrigin.MY_TICKETS,
            tsmUserIntentType,
        ).withHeaderDisplayValue(headerDisplayValue)
            .withBodyDisplayValue(bodyDisplayValue)
        analytics.track(show)
    }

    override fun onBuzzfeedAccountLinkButtonClick(
        linkUrl: String,
        buttonDisplayValue: String,
        tsmUserIntentType: TsmEnumUserAccountLinkingButtonUserIntentType,
    ) {
        // Tracks the link button click with its label before the presenter performs the
        // authenticated redirect to linkUrl.
        analytics.track(
            TsmUserAccountLinkingButtonClick(
                TsmEnumUserAccountLinkingButtonUiOrigin.MY_TICKETS,
                buttonDisplayValue,
                tsmUserIntentType,
            ),
        )
        presenter.onAuthenticatedRedirect(linkUrl)
    }

    /**
     * Only signed-in props carry an add-tickets callback; for any other Props subtype, or when
     * that callback is null, the click does nothing.
     */
    override fun onAddTicketsClicked() {
        (props.value as? Props.SignedInProps)?.onAddTicketsClicked?.invoke()
    }

    override fun onSellTicketsClicked() {
        // Records a sell click from MY_TICKETS, then opens bulk event selection through the
        // presenter.
        analytics.track(
            TsmSellClick()
                .withUiOrigin(TsmEnumSellUiOrigin.MY_TICKETS),
        )
        presenter.launchBulkEventSelection()
    }

    override fun onTransferAccept(view: MyTicketsBuzzfeedTransferIncomingNormalView) {
        val data = view.data
        // The event id is a String in the domain model, so toLongOrNull sends "123" as 123 and
        // sends null for a missing or non-numeric id such as "abc".
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.ACCEPT,
                TsmEnumUserTicketsActionItemType.INCOMING_TRANSFER,
            )
                .withEventId(data.data.event.eventId?.toLongOrNull())
                .withTransferId(data.data.transferId),
        )
        presenter.acceptTransfer(data)
    }

    override fun onTransferVerify(view: MyTicketsBuzzfeedTransferIncomingNormalView) {
        val data = view.data
        // A null action list counts as having neither verification action.
        val hasVerifyPhoneAction = data.data.actions?.any { it.type == MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_PHONE } ?: false
        val hasVerifyEmailAction = data.data.actions?.any { it.type == MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_EMAIL } ?: false

        // The tracked activity is VERIFY_PHONE whenever a VERIFY_PHONE action is present;
        // otherwise it is VERIFY_EMAIL, even when the list has no verify actions at all.
        analytics.track(
            TsmUserTicketsActionClick(
                if (hasVerifyPhoneAction) TsmEnumUserTicketsActionActivityType.VERIFY_PHONE else TsmEnumUserTicketsActionActivityType.VERIFY_EMAIL,
                TsmEnumUserTicketsActionItemType.INCOMING_TRANSFER,
            )
                .withEventId(data.data.event.eventId?.toLongOrNull())
                .withTransferId(data.data.transferId),
        )

        // The screen is chosen by a separate test: an email verification screen whenever a
        // VERIFY_EMAIL action is present, otherwise the phone verification screen.
        val intent = if (hasVerifyEmailAction) {
            router.emailVerificationIntent(context)
        } else {
            router.phoneVerificationIntent(context)
        }
        // The router may return no intent, and in that case nothing is launched.
        intent?.also { context.startActivity(it) }
    }

    override fun onTransferDecline(view: MyTicketsBuzzfeedTransferIncomingNormalView) {
        val data = view.data
        // Same tracking shape as accept, with DECLINE, sent before the presenter declines the
        // transfer.
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.DECLINE,
                TsmEnumUserTicketsActionItemType.INCOMING_TRANSFER,
            )
                .withEventId(data.data.event.eventId?.toLongOrNull())
                .withTransferId(data.data.transferId),
        )
        presenter.declineTransfer(data)
    }

    override fun onPromptAccept(data: MyTicketsBuzzfeedContentPrompt) {
        presenter.onPromptAccept(data)
    }

    override fun onPromptDismiss(data: MyTicketsBuzzfeedContentPrompt) {
        presenter.onPromptDismiss(data)
    }

    /**
     * The compact pointer, featured pointer and card views all go through the same presenter
     * navigation entry point, wrapped in an OnNavigationClickEvent.
     */
    override fun onClick(view: MyTicketsBuzzfeedEventTicketsPointerCompactView) {
        presenter.onNavigationClick(OnNavigationClickEvent(view))
    }

    override fun onClick(view: MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView) {
        presenter.onNavigationClick(OnNavigationClickEvent(view))
    }

    override fun onClick(view: MyTicketsBuzzfeedCardView) {
        // Navigation is triggered before tracking, so a card with an unsupported action is still
        // passed to the presenter.
        presenter.onNavigationClick(OnNavigationClickEvent(view))
        val data = view.data
        // Only Route and WebView actions map to an activity type; the widget id, domain slug (null
        // when meta is absent) and raw style type are attached in every case.
        analytics.track(
            TsmUserTicketsActionClick.nullableCreator(
                when (data.data.action) {
                    is GenericContent.Item.ItemAction.Action.Route -> TsmEnumUserTicketsActionActivityType.ROUTE
                    is GenericContent.Item.ItemAction.Action.WebView -> TsmEnumUserTicketsActionActivityType.WEBVIEW
                    else -> {
                        // Any other action is reported through the crash reporter's failsafe
                        // rather than thrown, and null is passed as the activity type to
                        // nullableCreator.
                        crashReporter.failsafe(IllegalArgumentException("Unsupported card action"))
                        null
                    }
                },
                TsmEnumUserTicketsActionItemType.CARD,
            )
                .withWidgetId(data.id)
                .withDomainSlug(data.data.meta?.domainSlug)
                .withStyleType(data.rawStyleType),
        )
    }
}
