/*
 * Builds the event tickets screen: onViewCreated creates the Epoxy controller first, because the
 * grid layout manager takes its span lookup from it, then fills a Compose overlay and sets up the
 * tickets RecyclerView. The overlay stacks an optional toast overlay, the screenshot dialog,
 * floating buttons, a notification permission modal, the account linking sheet and the offline
 * sheet, each shown through a flag or a presenter callback. The two behavior relays are shared
 * state: epoxyModelRelay feeds the shown-view listener, and viewModelRelay supplies the event id
 * for order status analytics. Scrolling, pull-to-refresh and the dialog buttons all hand off to
 * the presenter.
 */
package com.galrotro.eventtickets.view

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.SimpleEpoxyController
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardViewModel_
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.GridLayoutManagerExactVerticalOffset
import com.galrotro.android.dayofevent.ui.view.shared.SlantItemDecoration
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.recyclerview.attachViewShownListener
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.eventtickets.view.compose.EventTicketsAvailableOfflineComposables
import com.galrotro.eventtickets.view.compose.EventTicketsToastOverlay
import com.galrotro.eventtickets.view.compose.FloatingActionButtonComposables
import com.galrotro.eventtickets.view.compose.MLBAccountLinkingBottomSheet
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.java.tracker.TrackerAction
import com.galrotro.java.tracker.TsmUserTicketsOrderStatusShow
import com.galrotro.java.tracker.TsmUserTicketsWidgetShow
import com.galrotro.permissions.presentation.PermissionType
import com.galrotro.permissions.view.PermissionModalComposables
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListViewModel_
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardViewModel_
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetViewModel_

class EventTicketsFragment :
    BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {

    // region View

    internal val viewModelRelay: BehaviorRelay<EventTicketsViewModel> = BehaviorRelay.create()
    /**
     * Latest list of Epoxy models; attachViewShownListener reads it to find the model behind each
     * view that appears.
     */
    internal val epoxyModelRelay: BehaviorRelay<List<EpoxyModel<*>>> = BehaviorRelay.create()
    /**
     * Read lazily through the layout manager's lambda, so a new value here is seen on the next
     * offset computation without rebuilding the layout manager.
     */
    private var slantItemIndex: Int = 0
    private val slantItemDecoration = SlantItemDecoration()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var epoxyController: SimpleEpoxyController
    private lateinit var gridLayoutManager: GridLayoutManagerExactVerticalOffset

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before the layout manager below, which takes its spanSizeLookup.
        epoxyController = NoDuplicateSimpleEpoxyController()
        val context = requireContext()
        // The layout manager asks for the slant item's index when computing vertical offsets
        gridLayoutManager =
            GridLayoutManagerExactVerticalOffset(context) { slantItemIndex }.apply {
                // Uses the controller's lookup so each model's span size decides how many grid
                // columns its row fills.
                spanSizeLookup = epoxyController.spanSizeLookup
            }

        binding.composeViewOverlay.setContent {
            // The toast overlay is composed only when eventId parses as a Long; a null or
            // non-numeric id such as "abc" skips it, while the rest of the overlay still composes.
            eventId?.toLongOrNull()?.let { eventId ->
                EventTicketsToastOverlay(
                    eventId = eventId,
                    observerEvent = partyCreationResultNewsObserver,
                    observerHost = partyOverviewResultNewsObserver,
                    partiesToastAnalytics = partiesToastAnalytics,
                )
            }
            screenshotHelper.EventTicketsScreenshotDialogOverlay()
            FloatingActionButtonComposables.ActionButtons(floatingButtonsProps)
            // The modal needs both API 33 or higher, where notifications became a runtime
            // permission, and the feature flag; either failing omits it entirely.
            if (Build.VERSION.SDK_INT >= 33 && eventTicketsSupportsNotifications.supportsNotifications) {
                PermissionModalComposables.PermissionModal(
                    isOpen = shouldShowNotificationPermissionPrompt(),
                    permissionType = PermissionType.NOTIFICATION,
                    onOpenSettingsButtonAction = {
                        requireContext().startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                                // The package extra tells the settings screen which app's
                                // notification page to open.
                                putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    },
                    onNoThanksAction = {
                        presenter.disableNotificationPermissionBottomSheet()
                    },
                    onDismissModal = {
                        presenter.dimissedNotificationPermissionBottomSheet()
                    },
                )
            }
            if (dayOfEventFeatureSwitch.supportsMlbAccountLinking) {
                // With no linking data nothing is composed; when data exists, visibility still
                // depends on shouldShowMlbAccountLinkingBottomSheet.
                mlbAccountLinkingData?.let { data ->
                    MLBAccountLinkingBottomSheet(
                        bannerHeader = data.bannerHeader,
                        bannerText = data.bannerText,
                        buttonText = data.buttonText,
                        isVisible = shouldShowMlbAccountLinkingBottomSheet(data),
                        onLinkAccountAction = {
                            startActivity(Intent(Intent.ACTION_VIEW, data.baseballUrl.toUri()))
                        },
                        onPermanentlyDimiss = {
                            presenter.disableMlbAccountLinkingBottomSheet()
                        },
                        onDimiss = {
                            presenter.dimissedMlbAccountLinkingBottomSheet()
                        },
                    )
                }
            }
            // Always composed; showAvailableOfflineBottomSheet alone decides whether it is
            // visible.
            EventTicketsAvailableOfflineComposables.EventTicketsAvailableOfflineBottomSheet(
                isVisible = showAvailableOfflineBottomSheet,
                onGoToSavedTickets = {
                    startActivity(router.savedTicketsApi().savedTickets())
                },
            )
        }

        binding.recyclerEventTickets.apply {
            layoutManager = gridLayoutManager
            adapter = epoxyController.adapter
            // Lets Epoxy models receive visibility callbacks as this RecyclerView scrolls.
            EpoxyVisibilityTracker().attach(this)
            val sixteenDp = 16.dpToPx(this.context)
            // Pads only the item whose adapter position equals itemCount - 1, giving the list 16dp
            // of room at the bottom.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Extra space below the last item
                    if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                        outRect.bottom = sixteenDp
                    }
                }
            })
            // Added after the bottom-spacing decoration; RecyclerView sums the offsets from every
            // decoration, so the last item can get both.
            addItemDecoration(slantItemDecoration)
            attachViewShownListener(
                epoxyModelRelay,
                this@EventTicketsFragment,
            ) {
                // May be null, in which case order status events fall back to an event id of -1.
                val eventTicketsResponse = viewModelRelay.response()
                // Maps the shown model to an analytics event: order status headers use the
                // response's event id, while widgets use their own data's event id, id and rank.
                // For example, a GenericWidgetViewModel_ with eventId "42" yields event id 42, and
                // an eventId of null or "x" yields -1. Any other model type maps to null.
                val trackerAction: TrackerAction? = when (it) {
                    is OrderStatusHeaderCardViewModel_ -> TsmUserTicketsOrderStatusShow.nullableCreator(
                        eventTicketsResponse?.eventId?.toLongOrNull() ?: -1L,
                        it.data().orderId,
                        it.data().status?.text ?: ""
                    )
                    is OrderStatusHeaderViewModel_ -> TsmUserTicketsOrderStatusShow.nullableCreator(
                        eventTicketsResponse?.eventId?.toLongOrNull() ?: -1L,
                        it.data().orderId,
                        it.data().status?.text ?: ""
                    )
                    is GenericWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                        it.widgetData().eventId?.toLongOrNull() ?: -1L,
                        it.widgetData().widget.id,
                        it.rank()
                    )
                    is GenericImageCardViewModel_ -> TsmUserTicketsWidgetShow(
                        it.widgetData().eventId?.toLongOrNull() ?: -1L,
                        it.widgetData().widget.id,
                        it.rank()
                    )
                    is WeatherWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                        it.props().eventId?.toLongOrNull() ?: -1L,
                        it.props().weather.id,
                        it.props().rank
                    )
                    is MapWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                        it.eventId()?.toLongOrNull() ?: -1L,
                        it.directionsWidgetId(),
                        it.rank()
                    )
                    is GenericListViewModel_ -> TsmUserTicketsWidgetShow(
                        it.widgetData().eventId?.toLongOrNull() ?: -1L,
                        it.widgetData().widget.id,
                        it.rank()
                    )
                    else -> null
                }

                // Only non-null actions are sent, so unmatched model types track nothing.
                trackerAction?.let(analytics::track)
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Checked on every scroll callback, including small moves, so both loggers
                    // below run often.
                    val layoutManager = recyclerView.layoutManager

                    // Any layout manager that is not a GridLayoutManager skips both interaction
                    // loggers.
                    if (layoutManager is GridLayoutManager) {
                        presenter.logRatingsAndReviewsInteractions(
                            layoutManager.findLastVisibleItemPosition()
                        )
                        presenter.logOfferBannerInteractions(
                            layoutManager.findLastVisibleItemPosition()
                        )
                    }
                }
            })
        }

        // Pull-to-refresh asks the presenter to load the tickets again.
        binding.swipeRefresh.setListener {
            presenter.reload()
        }

        // Colors the status bar area from the theme's primary background attribute, so it follows
        // the active theme.
        binding.coordinatorLayout.setStatusBarBackgroundColor(binding.coordinatorLayout.getThemeColorCompat(R.attr.sgColorBackgroundPrimary))
    }

    // endregion
}
