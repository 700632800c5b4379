/*
 * Fragment that serves as the passive view of an MVP-style event tickets screen. The presenter
 * drives it through the EventTicketsView methods. setModel pushes each view model into a
 * BehaviorRelay, which holds the latest one for subscribers. The fragment opens bottom sheets for
 * transfer/sell, marketplace edits, partner codes, PDFs and Google Pay passes, and keeps
 * references to some of them so that later sync or close calls reach the same open dialog. A
 * custom ticket background is inserted into the layout once, and the postponed enter transition
 * starts only after that background has received its data.
 */
package com.galrotro.eventtickets.view

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnPreDraw
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.utilities.WindowUtils
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.EventTicketsCustomTicketsBackgroundViewBehavior
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.GooglePayPassesBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.LoadingBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.ViewPdfBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog.State.DONE
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog.State.ERROR
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSalePartnerCodesBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmSellItemShow

/**
 * Combines the base fragment with HybridDI and EventTicketsView, so it can receive presenter
 * callbacks and also expose dialogs and snackbars.
 */
class EventTicketsFragment :
    BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {

    //region Properties
    val viewModelRelay: BehaviorRelay<EventTicketsViewModel> = BehaviorRelay.create()
    //endregion

    private fun addCustomTicketsBackgroundView(data: EventTicketContent) {
        // The safe cast yields null when the view is missing or is not a ViewGroup, and addView
        // below is then skipped.
        val container = view as? ViewGroup

        // The tag lookup makes repeated calls add at most one background view to the same
        // container.
        if (container?.findViewWithTag<View>("EventTicketsBackgroundCustomTicketsView") == null) {
            // Without an activity, the status bar height falls back to 0 and the display height
            // falls back to 0.0f.
            val eventTicketsBackgroundCustomTicketsView = EventTicketsBackgroundCustomTicketsView(
                context = requireContext(),
                statusBarHeight = activity?.window?.let { WindowUtils.getStatusBarHeight(it) } ?: 0,
                realDisplayHeight = activity?.windowManager?.let { WindowUtils.getRealDisplayHeight(it) } ?: 0.0f,
            ).apply {
                tag = "EventTicketsBackgroundCustomTicketsView"
            }

            // The view is inserted one slot before swipeRefresh so it sits beneath the refreshable
            // content; for example, swipeRefresh at index 3 puts the background at index 2.
            container?.addView(
                eventTicketsBackgroundCustomTicketsView,
                container.indexOfChild(binding.swipeRefresh) - 1,
                CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT).apply {
                    // The behavior travels in the CoordinatorLayout params, so the parent consults
                    // it for this child.
                    behavior = EventTicketsCustomTicketsBackgroundViewBehavior(
                        eventTicketsBackgroundCustomTicketsView.context,
                    )
                },
            )

            // The transition is started from the data callback, so the screen is revealed only
            // after the background has its content.
            eventTicketsBackgroundCustomTicketsView.setData(data) {
                runPostponedEnterTransition(125L)
            }
        }
    }

    /**
     * Waits for the parent's next pre-draw, then posts startPostponedEnterTransition after the
     * given delay; with 125, the transition starts 125 ms after that pre-draw. It assumes the
     * enter transition was postponed beforehand.
     */
    internal fun runPostponedEnterTransition(upperBoundDelayTime: Long) {
        // Create and trigger transition
        (view?.parent as? ViewGroup)?.doOnPreDraw {
            it.postDelayed({ startPostponedEnterTransition() }, upperBoundDelayTime)
        }
    }

    //region Transformer - Legacy
    override fun setModel(eventTicketsViewModel: EventTicketsViewModel) {
        // BehaviorRelay keeps the most recent model and replays it to each new subscriber, so late
        // observers still receive the current state.
        viewModelRelay.accept(eventTicketsViewModel)
    }

    override fun showSuccessSnackbar(@StringRes stringRes: Int) {
        ViewUtils.makeSuccessSnackbar(
            coordinatorLayout = binding.coordinatorLayout,
            text = getString(stringRes),
            duration = Snackbar.LENGTH_LONG,
        ).show()
    }
    //endregion

    //region Legacy
    private var loadingBottomSheetDialog: LoadingBottomSheetDialog? = null
    /**
     * Kept so that syncListingTransferBottomSheet and closeListingTransferBottomSheet act on the
     * dialog that is currently open.
     */
    private var transferSellBottomSheet: EventTicketsTransferSellBottomSheetDialog? = null
    /**
     * Target of syncEditMarketplaceBottomSheet state updates.
     */
    private var editMarketPlaceBottomSheet: TicketSaleEditMarketplaceBottomSheetDialog? = null
    private var partnerCodesBottomSheet: TicketSalePartnerCodesBottomSheetDialog? = null

    // Region - EventTicketsView
    override fun showErrorSnackbar(@StringRes stringRes: Int) {
        // LENGTH_INDEFINITE keeps the error visible until it is dismissed or replaced.
        FragmentUtils.showError(this, getString(stringRes), Snackbar.LENGTH_INDEFINITE)
    }

    override fun showPdfLoadingSnackbar() {
        loadingSnackbar.show()
    }

    override fun showErrorSnackbar(message: String, duration: Int) {
        FragmentUtils.showError(this, message, duration)
    }

    override fun hidePdfLoadingSnackbar() {
        // The dismiss runs only when the snackbar is showing or queued; otherwise the when does
        // nothing.
        when (loadingSnackbar.isShownOrQueued) {
            true -> loadingSnackbar.dismiss()
        }
    }

    override fun openListingTransferBottomSheet(listingTransferData: ListingTransferData) {
        val dialog = EventTicketsTransferSellBottomSheetDialog(requireContext()).apply {
            this.setData(
                transferData = listingTransferData,
            ) { transferSellViewModel, action ->
                listener.onClick(
                    model = transferSellViewModel,
                    action = action,
                )
            }

            // Fires on every dismissal, whether by user gesture or by
            // closeListingTransferBottomSheet, so the presenter always learns the sheet closed.
            setOnDismissListener {
                presenter.listingTransferBottomSheetClosed()
            }
        }

        dialog.show()
        // Stored after show so that later sync calls update this instance.
        this.transferSellBottomSheet = dialog
    }

    override fun syncListingTransferBottomSheet(transferSellModel: EventTicketsTransferSellController.Model) {
        transferSellBottomSheet?.syncTransferState(transferSellModel)
    }

    override fun closeListingTransferBottomSheet() {
        // Clearing the reference turns later sync calls into no-ops until a new sheet is opened.
        transferSellBottomSheet?.dismiss()
        transferSellBottomSheet = null
    }

    override fun openEditMarketPlaceBottomSheet(
        data: TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData,
    ) {
        val dialog = TicketSaleEditMarketplaceBottomSheetDialog(requireContext()).apply {
            // The presenter must implement EditMarketPlacePresenter, otherwise this cast throws
            // ClassCastException.
            setData(
                data = data,
                presenter = presenter as TicketSaleEditMarketplaceBottomSheetDialog.EditMarketPlacePresenter,
                analytics = analytics,
            )
        }

        dialog.show()
        this.editMarketPlaceBottomSheet = dialog
    }

    override fun syncEditMarketplaceBottomSheet(state: TicketSaleEditMarketplaceBottomSheetDialog.State) {
        // The state is applied before the dismiss check, so the sheet receives its final state
        // before closing.
        editMarketPlaceBottomSheet?.setState(state)

        // Only DONE and ERROR close the sheet; every other state leaves it open.
        when (state) {
            DONE,
            ERROR,
            -> editMarketPlaceBottomSheet?.dismiss()
            else -> Unit
        }
    }

    override fun openPartnerCodesBottomSheet(listing: EventTicketListings.Listing) {
        val dialog = TicketSalePartnerCodesBottomSheetDialog(requireContext()).apply {
            setData(listing)
            // The show event is tracked when the dialog is built, and a click event is tracked on
            // each copy.
            analytics.track(
                TsmSellItemShow(
                    item_type = TsmEnumSellItemItemType.TOKEN,
                ),
            )
            setOnCopy {
                analytics.track(
                    TsmSellItemClick(
                        item_type = TsmEnumSellItemItemType.TOKEN,
                    ),
                )
            }
        }

        dialog.show()
        this.partnerCodesBottomSheet = dialog
    }

    override fun openPdfBottomSheet(ticketGroups: List<EventTicketGroup>) {
        ViewPdfBottomSheetDialog(requireContext()).apply {
            // Each PDF selection is forwarded to presenter.openPdf; this sheet is not stored, so
            // it cannot be synced or closed from here.
            setData(
                viewModels = ticketGroups,
                presenter = { presenter.openPdf(it) },
            )
        }.show()
    }

    override fun openGooglePayPasses(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri

        // The result comes back through onActivityResult with request code 1337.
        startActivityForResult(intent, 1337)
    }

    override fun showProgress() {
        val currentLoadingDialog = loadingBottomSheetDialog

        // Reuses an existing dialog and shows it only if it is not already showing; when none
        // exists, a new one is created and shown. Two showProgress calls in a row therefore leave
        // one visible dialog.
        when (currentLoadingDialog) {
            is LoadingBottomSheetDialog -> {
                when (currentLoadingDialog.isShowing) {
                    true -> Unit
                    false -> currentLoadingDialog.show()
                }
            }
            else -> loadingBottomSheetDialog = LoadingBottomSheetDialog(requireContext()).
                apply { show() }
        }
    }

    override fun hideProgress() {
        // The dialog is dismissed and then dropped. The next showProgress
        // builds a fresh instance.
        loadingBottomSheetDialog?.dismiss()
        loadingBottomSheetDialog = null
    }

    override fun showGooglePayPassesError() {
        // A fresh Exception is passed only to capture a stack trace for this call site.
        logger.e("EventTicketsFragment", "Google Pay Passes error", Exception())
        FragmentUtils.showError(this, com.galrotro.android.dayofevent.ui.R.string.sg_error_network_issue)
    }

    override fun openReturnTickets(url: String) {
        // The return URL is opened through the authenticated redirector, together with the
        // "flex_tickets_return" argument.
        authenticatedRedirector.loadAuthenticatedUri(Uri.parse(url), "flex_tickets_return")
    }

    override fun openGooglePayPassesBottomSheet(ticketGroups: List<EventTicketGroup>, multiUrl: String?) {
        // Each callback notifies the presenter first and then calls Dialog.hide(), which hides the
        // window without dismissing the dialog.
        val googlePayPassesBottomSheetDialog = GooglePayPassesBottomSheetDialog(requireContext()).apply {
            setData(
                groups = ticketGroups,
                saveLinkUrl = multiUrl,
                onSingleOption = { eventTicketGroup ->
                    presenter.onGooglePayPassGroupSelected(eventTicketGroup)
                    hide()
                },
                onSaveMultiple = { multiUrlClick ->
                    presenter.onMultiplePassesSelected(multiUrlClick)
                    hide()
                },
            )
        }

        googlePayPassesBottomSheetDialog.show()
    }
    //endregion
}
