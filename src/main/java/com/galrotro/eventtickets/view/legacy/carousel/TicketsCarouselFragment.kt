/*
 * Shows the tickets of one ticket group in a horizontal carousel that snaps to one ticket at a
 * time, along with a Compose action bar and an offline-info bottom sheet. The presenter pushes
 * each content model through setModel into viewModelRelay. onStart subscribes to that relay three
 * ways: ticket-show analytics (combined with the snapped position), a one-time group-show event
 * plus screenshot blocking, and conversion to Epoxy models for the list. A scroll listener records
 * the snapped position in idx and lastSnapPositionUpdates. Window settings applied and the
 * presenter bound in onStart are undone in onStop, and AutoDispose ends the onStart subscriptions
 * at the matching stop event.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.ui.view.prettyPrimarySecondaryText
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBar
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarBackground
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.adapter.recycler.SpacingItemDecoration
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.utilities.Bundles
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.canRotate
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.EventTicketsAvailableOfflineComposables
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselFragmentBinding
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsTicketBarcodeType
import com.galrotro.java.tracker.TsmEnumUserTicketsTicketDisplayType
import com.galrotro.java.tracker.TsmSellClick
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsTicketGroupShow
import com.galrotro.java.tracker.TsmUserTicketsTicketShow
import com.galrotro.parties.view.toUserName
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * Implements TicketsCarouselView, the interface the presenter calls to push models and to show
 * snackbars or errors.
 */
class TicketsCarouselFragment : BaseGalroTroFragment<Parcelable, TicketsCarouselFragmentComponent>(), TicketsCarouselView {

    @Inject
    lateinit var presenter: TicketsCarouselPresenter

    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    @Inject
    lateinit var screenshotHelper: EventTicketsScreenshotHelper

    @Inject
    lateinit var analytics: ActionTracker

    @Inject
    lateinit var isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic

    /**
     * One lazily built instance is reused, so hidePdfLoadingSnackbar dismisses the same snackbar
     * that showPdfLoadingSnackbar displayed. It must not be touched before binding is inflated.
     */
    private val loadingSnackbar: Snackbar by lazy {
        Snackbar.make(binding.layoutConstraint, R.string.sg_pdf_loading_text, Snackbar.LENGTH_LONG)
    }

    override fun showPdfLoadingSnackbar() {
        loadingSnackbar.show()
    }

    override fun hidePdfLoadingSnackbar() {
        // Dismisses only a snackbar that is pending or visible, so calling this without a prior
        // show does nothing.
        if (loadingSnackbar.isShownOrQueued)
            loadingSnackbar.dismiss()
    }

    override fun showSuccessSnackbar(@StringRes stringRes: Int) {
        ViewUtils.makeSuccessSnackbar(binding.layoutConstraint, getString(stringRes), Snackbar.LENGTH_LONG).show()
    }

    override fun resolveString(@StringRes stringId: Int): String = getString(stringId)

    override fun showErrorSnackbar(@StringRes stringRes: Int) {
        FragmentUtils.showError(this, stringRes)
    }

    /**
     * Read from the arguments on first access, which must be the bundle built by newInstance; the
     * first access happens in onCreate.
     */
    private val eventId: String by lazy { Bundles.requireString(requireArguments(), KEY_PARENT_EVENT_TICKETS_ID) }

    private val ticketGroupId: String by lazy { Bundles.requireString(requireArguments(), KEY_CHILD_EVENT_TICKETS_GROUP_ID) }

    /**
     * Adapter position of the ticket currently snapped into view, starting at 0. The Send action
     * uses it to pick which ticket to send.
     */
    private var idx: Int = 0

    /**
     * Epoxy item callbacks: ticket and info clicks go to the presenter, while the offline click
     * flips Compose state that the overlay in onViewCreated observes.
     */
    private val listener: TicketsCarouselEpoxyTransformer.Listener = object : TicketsCarouselEpoxyTransformer.Listener {
        override fun onTicketClick(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
            presenter.openTicket(eventTicket, ticketGroup)
        }

        override fun onInfoClick(ticketGroup: EventTicketGroup) {
            presenter.navigateToAdditionalNotes(eventId, ticketGroup)
        }

        override fun onClickAvailableOffline() {
            showAvailableOfflineBottomSheet = true
        }
    }

    /**
     * Ticket and user ids are optional and may be null. setData runs here, before presenter.bind
     * in onStart.
     */
    override fun onCreate() {
        super.onCreate()
        arguments?.let {
            val ticketId = it.getString(KEY_TICKET_ID, null)
            val userId = it.getString(KEY_USER_ID, null)
            presenter.setData(eventId, ticketGroupId, ticketId, userId)
        }
    }

    /**
     * Every call wraps the base context in a new ContextThemeWrapper with the SDK theme, so
     * requireContext, colors and inflation all resolve against that theme.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Cloning the inflater onto the themed context makes the inflated views pick up the SDK
        // theme instead of the container's theme.
        val newInflater = inflater.cloneInContext(requireContext())
        binding = SgTicketsCarouselFragmentBinding.inflate(newInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a field so setModel can scroll to the model's index later.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerTickets.layoutManager = layoutManager
        // Spacing between carousel items is 16 dp, converted with the list's own display metrics.
        val spacePx = dpToPx(16, binding.recyclerTickets.context)
        binding.recyclerTickets.addItemDecoration(SpacingItemDecoration(spacePx, 0))

        // The snap helper settles on one page at a time; the scroll listener below asks the same
        // instance which view is snapped.
        snapHelper.attachToRecyclerView(binding.recyclerTickets)
        binding.recyclerTickets.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val manager = recyclerView.layoutManager
                    val snapView = snapHelper.findSnapView(manager)
                    // With no snapped view (for example an empty list), the position falls back to
                    // 0.
                    val idx = snapView?.let { manager?.getPosition(it) } ?: 0
                    this@TicketsCarouselFragment.idx = idx

                    // Emits only when the snapped position actually changes, so per-ticket
                    // analytics fire once per newly shown ticket rather than on every scrolled
                    // pixel.
                    val lastSeen = lastSnapPositionUpdates.value
                    if (lastSeen == null || idx != lastSeen) {
                        lastSnapPositionUpdates.accept(idx)
                    }
                }
            }
        )

        binding.closeButton.setOnClickListener {
            presenter.navigateBack()
        }

        // Reads the actionBarProps Compose state, so this recomposes each time setModel assigns
        // new props.
        binding.viewSellSendBar.setContent {
            TicketsActionBar(actionBarProps)
        }

        // The sheet shows while the flag is true; its dismiss callback resets the flag to false.
        binding.composeViewOverlay.setContent {
            EventTicketsAvailableOfflineComposables.EventTicketsAvailableOfflineBottomSheet(
                showAvailableOfflineBottomSheet,
                { showAvailableOfflineBottomSheet = false }
            )
        }
    }

    /**
     * Builds the enter and exit transition by hand: the whole view fades while the ticket list
     * slides horizontally by the view's width.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator {
        val animator = ValueAnimator.ofFloat(0f, 1f)

        val tabView = requireView()
        val translationX = Ref.FloatRef()

        // One-shot listener that removes itself and captures the width at the next layout. Until
        // it runs, translationX.element keeps its default of 0, so the list only fades.
        tabView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    tabView.removeOnLayoutChangeListener(this)
                    translationX.element = (tabView.getWidth()).toFloat()
                }
            }
        )

        // Example with a width of 1080: entering starts at translationX 1080, is 540 at fraction
        // 0.5 and ends at 0 with alpha rising from 0 to 1. Exiting moves from 0 to 1080 while
        // alpha falls from 1 to 0.
        if (enter) {
            animator.doOnStart {
                tabView.alpha = 0f
                binding.recyclerTickets.translationX = translationX.element
            }
            animator.addUpdateListener {
                tabView.alpha = it.animatedFraction
                binding.recyclerTickets.translationX = (
                    translationX.element * (
                        1f - it.animatedFraction
                        )
                    )
            }
        } else {
            animator.addUpdateListener {
                tabView.alpha = 1f - it.animatedFraction
                binding.recyclerTickets.translationX = (
                    translationX.element * (
                        it.animatedFraction
                        )
                    )
            }
        }

        return animator
    }

    override fun generateFragmentComponent(activityComponent: Any?): TicketsCarouselFragmentComponent {
        // The activity's component must implement TicketsCarouselFragmentComponentProvider;
        // otherwise this cast throws ClassCastException.
        val builder = (activityComponent as TicketsCarouselFragmentComponentProvider).ticketsCarouselFragmentComponentBuilder()
        return builder.build()
    }

    override fun injectSelf(fragmentComponent: TicketsCarouselFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The presenter is bound on every start and unbound in onStop.
        presenter.bind(this)

        // Hides the keyboard and paints the navigation bar black while the carousel is visible;
        // onStop restores other values.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activity?.window?.setNavigationBarColor(
            ContextCompat.getColor(requireContext(), com.galrotro.android.design.legacy.color.R.color.sg_black)
        )

        // Emits whenever the filtered model or the snapped position changes. The comparison checks
        // only the listed fields, so a model that differs only in, say, its tickets does not
        // re-trigger analytics by itself.
        Observables.combineLatest(
            viewModelRelay
                .distinctUntilChanged { previous, current ->
                    previous.parentEventsEnabled == current.parentEventsEnabled &&
                        previous.userId == current.userId &&
                        previous.userEditing == current.userEditing &&
                        previous.index == current.index &&
                        previous.allowAddNotes == current.allowAddNotes &&
                        previous.partiesStatus == current.partiesStatus
                },
            lastSnapPositionUpdates
        )
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                val (model, i) = it
                // getOrNull skips tracking when the snapped position is outside the model's ticket
                // list.
                model.tickets.getOrNull(i)?.let { ticket ->
                    val type = when (model.ticketGroup.displayMode) {
                        EventTicketGroup.DisplayMode.BARCODE,
                        EventTicketGroup.DisplayMode.EXTENDED -> TsmEnumUserTicketsTicketDisplayType.BARCODE
                        EventTicketGroup.DisplayMode.PLACEHOLDER -> TsmEnumUserTicketsTicketDisplayType.PLACEHOLDER
                        EventTicketGroup.DisplayMode.SCREENSHOT -> TsmEnumUserTicketsTicketDisplayType.SCREENSHOT
                        EventTicketGroup.DisplayMode.PDF -> TsmEnumUserTicketsTicketDisplayType.PDF
                        EventTicketGroup.DisplayMode.ENHANCED,
                        EventTicketGroup.DisplayMode.PASSES,
                        EventTicketGroup.DisplayMode.DIRECT -> null
                    }

                    if (type != null) {
                        // A ticket with no barcode, or a barcode type name the tracker does not
                        // know, is reported as NONE, and a non-numeric eventId is reported as -1.
                        analytics.track(
                            TsmUserTicketsTicketShow(
                                type,
                                model.ticketGroup.parentIdOrFallback(eventId),
                                model.ticketGroup.id,
                                ticket.id
                            )
                                .withTicketType(model.ticketGroup.displayMode.serializedName)
                                .withBarcodeType(
                                    TsmEnumUserTicketsTicketBarcodeType.fromSerializedName(ticket.barcode?.type?.name)
                                        ?: TsmEnumUserTicketsTicketBarcodeType.NONE
                                )
                                .withParentEventId(eventId.toLongOrNull() ?: -1)
                        )
                    }
                }
            }

        // firstElement takes the latest model replayed by the relay, so the group-show event and
        // the screenshot decision happen once per start.
        viewModelRelay
            .firstElement()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                analytics.track(
                    TsmUserTicketsTicketGroupShow(
                        it.ticketGroup.parentIdOrFallback(eventId),
                        it.ticketGroup.tickets.size.toLong(),
                        it.ticketGroup.id
                    ).withParentEventId(eventId.toLongOrNull() ?: -1)
                )

                if (isFeatureFlagEnabledLogic(FeatureFlag.Id.DISABLE_ROTATING_BARCODE_SCREENSHOTS)) {
                    // A ticket counts as sensitive when its barcode type can rotate or is
                    // SECURE_ENTRY.
                    val hasRotatingBarcode = it.tickets.any {
                        (it.barcode?.type?.let(BarcodeType::canRotate) ?: false) ||
                            it.barcode?.type == BarcodeType.SECURE_ENTRY
                    }

                    // Masks the window flags with FLAG_SECURE. If another owner already set it,
                    // this fragment leaves it alone, so onStop will not re-enable screenshots
                    // someone else blocked.
                    val alreadyProtected = activity?.window?.attributes?.flags?.and(WindowManager.LayoutParams.FLAG_SECURE)?.equals(
                        WindowManager.LayoutParams.FLAG_SECURE
                    ) ?: false

                    shouldControlScreenshotBlocking = hasRotatingBarcode && !alreadyProtected

                    if (shouldControlScreenshotBlocking) screenshotHelper.disableScreenshots(requireActivity())
                }
            }

        // Epoxy model conversion runs on the computation scheduler; setting models and the adapter
        // happens back on the main thread.
        viewModelRelay
            .observeOn(Schedulers.computation())
            .map { TicketsCarouselEpoxyTransformer.convert(it, listener) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // The adapter is attached only when the first models arrive, and is not replaced
                // on later emissions.
                if (binding.recyclerTickets.adapter == null) {
                    binding.recyclerTickets.adapter = epoxyController.adapter
                }
                epoxyController.setModels(it)
            }
    }

    /**
     * Reverses onStart: unbinds the presenter, switches soft input to adjust-pan, and sets the
     * navigation bar to the translucent black color.
     */
    override fun onStop() {
        super.onStop()
        presenter.unbind()

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.window?.setNavigationBarColor(
            ContextCompat.getColor(requireContext(), com.galrotro.android.design.legacy.color.R.color.sg_black_alpha_08)
        )

        // Re-enables screenshots only when this fragment disabled them in onStart.
        if (shouldControlScreenshotBlocking) screenshotHelper.enableScreenshots(requireActivity())
    }

    /**
     * One controller for the fragment's lifetime; its adapter is attached to the list on the first
     * model emission.
     */
    private val epoxyController: NoDuplicateSimpleEpoxyController by lazy {
        NoDuplicateSimpleEpoxyController()
    }

    /**
     * Called by the presenter. It feeds the relay that drives the list and analytics, then
     * rebuilds the action bar, ownership line, scroll position and header texts.
     */
    override fun setModel(contentViewModel: TicketsCarouselViewModel.ContentViewModel) {
        viewModelRelay.accept(contentViewModel)

        // Party actions are kept only when the status is Manage; in any other status MANAGE_PARTY
        // and VIEW_PARTY are removed. A null action list becomes empty.
        val actions = when (contentViewModel.partiesStatus) {
            is PartiesStatus.Manage -> contentViewModel.ticketGroup.actions
            else -> contentViewModel.ticketGroup.actions?.filterNot {
                it.type == EventTicketGroup.Action.Type.MANAGE_PARTY ||
                    it.type == EventTicketGroup.Action.Type.VIEW_PARTY
            }
        } ?: emptyList()

        // Action types with no button here (view, manage, unknown or none) are dropped.
        val actionButtons = actions.mapNotNull { action ->
            when (action.type) {
                EventTicketGroup.Action.Type.SEND -> Action.Send {
                    analytics.track(
                        TsmUserTicketsActionClick(
                            TsmEnumUserTicketsActionActivityType.SEND,
                            TsmEnumUserTicketsActionItemType.TICKET_GROUP
                        ).withTicketGroupId(ticketGroupId).withEventId(eventId.toLongOrNull() ?: -1)
                    )
                    // Sends only the currently snapped ticket, chosen by idx when the button is
                    // clicked, and passes whether the party status is Creation.
                    presenter.navigateToSend(
                        contentViewModel.ticketGroup,
                        listOf(contentViewModel.tickets[idx]),
                        contentViewModel.partiesStatus == PartiesStatus.Creation
                    )
                }
                EventTicketGroup.Action.Type.SELL -> Action.Sell {
                    analytics.track(
                        TsmUserTicketsActionClick(
                            TsmEnumUserTicketsActionActivityType.SELL,
                            TsmEnumUserTicketsActionItemType.TICKET_GROUP
                        ).withTicketGroupId(ticketGroupId).withEventId(eventId.toLongOrNull() ?: -1)
                    )
                    analytics.track(
                        TsmSellClick()
                            .withEventId(eventId.toLongOrNull() ?: -1)
                            .withUiOrigin(TsmEnumSellUiOrigin.MY_TICKETS_TICKET)
                    )
                    // Unlike Send, Sell passes every ticket in the model together with the parent
                    // event.
                    presenter.navigateToSell(
                        contentViewModel.parent,
                        contentViewModel.ticketGroup,
                        contentViewModel.tickets,
                        contentViewModel.partiesStatus is PartiesStatus.Manage
                    )
                }
                EventTicketGroup.Action.Type.MANAGE_PARTY -> Action.ManageParty {
                    presenter.navigateToManageParty(contentViewModel)
                }
                EventTicketGroup.Action.Type.VIEW_PARTY -> Action.ViewParty {
                    presenter.navigateToViewParty(contentViewModel)
                }
                EventTicketGroup.Action.Type.VIEW,
                EventTicketGroup.Action.Type.MANAGE,
                EventTicketGroup.Action.Type.UNKNOWN,
                null -> null
            }
        }

        // Produces text only when userId is set and the status is Manage with a host. It stays
        // empty when the user is the host, so the ownership line appears only to someone who is
        // not the host.
        val ownershipText = contentViewModel.partiesStatus
            .takeIf { contentViewModel.userId != null }
            .let { it as? PartiesStatus.Manage }
            ?.party
            ?.host
            ?.let {
                if (contentViewModel.userId != it.id) {
                    requireContext().let { ctx ->
                        ctx.getString(R.string.sg_parties_tickets_are_owned_by, it.toUserName(ctx))
                    }
                } else {
                    ""
                }
            } ?: ""
        binding.ownershipText.setTextOrGoneIfEmpty(ownershipText)

        // Assigning the Compose state recomposes the action bar with the new buttons, white
        // content color and dark background.
        actionBarProps = TicketsActionBarProps(
            actionButtons,
            Color(
                ContextCompat.getColor(
                    requireContext(),
                    com.galrotro.android.design.legacy.color.R.color.sg_palette_white
                )
            ),
            DesignSystemTypography.Color.PrimaryAlt,
            TicketsActionBarBackground.DARK,
            null
        )

        // A null index leaves the position unchanged. Scrolling here also fires the scroll
        // listener, which updates idx and the snap relay.
        contentViewModel.index?.let {
            layoutManager.scrollToPosition(it)
        }

        // Falls back to the short title when the full title is missing.
        val titleMetadata = contentViewModel.parent.displayInfo?.let { it.title ?: it.shortTitle }
        val eventText = titleMetadata?.let { it.prettyPrimarySecondaryText(resources) }
        binding.eventInfo.setTextOrGoneIfEmpty(eventText)

        val scheduleText = contentViewModel.parent.schedule?.getFormattedLocalDatetime(requireContext())
        binding.date.setTextOrGoneIfEmpty(scheduleText)
    }

    /**
     * A single instance is shared by attachToRecyclerView and the scroll listener's findSnapView.
     */
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    private lateinit var binding: SgTicketsCarouselFragmentBinding

    private lateinit var layoutManager: LinearLayoutManager

    // Set only when this fragment disabled screenshots itself, so they are re-enabled on stop
    private var shouldControlScreenshotBlocking: Boolean = false

    /**
     * Starts at 0 so combineLatest can emit for the first ticket before the user scrolls.
     */
    private val lastSnapPositionUpdates = BehaviorRelay.createDefault(0)

    /**
     * Has no default, so nothing downstream runs until the first setModel. It replays the latest
     * model, which lets the subscriptions made again in each onStart receive it immediately.
     */
    private val viewModelRelay = BehaviorRelay.create<TicketsCarouselViewModel.ContentViewModel>()

    /**
     * Null until setModel runs; the action bar composable receives it as is.
     */
    private var actionBarProps by mutableStateOf<TicketsActionBarProps?>(null)

    /**
     * Compose state read by the overlay bottom sheet; set by the offline click and cleared by the
     * sheet's dismiss callback.
     */
    private var showAvailableOfflineBottomSheet by mutableStateOf(false)

    companion object {
        // Keys are prefixed with the class's canonical name to keep them distinct from other
        // extras in the bundle.
        val KEY_PARENT_EVENT_TICKETS_ID = TicketsCarouselFragment::class.java.canonicalName + ".parent_event_tickets_id"

        val KEY_CHILD_EVENT_TICKETS_GROUP_ID = TicketsCarouselFragment::class.java.canonicalName + ".child_event_tickets_group_id"

        val KEY_TICKET_ID = TicketsCarouselFragment::class.java.canonicalName + ".ticket_event_tickets_group_id"

        val KEY_USER_ID = TicketsCarouselFragment::class.java.canonicalName + ".user_id"

        // Ticket and user ids may be null; onCreate reads all four keys back and passes them to
        // the presenter.
        fun newInstance(eventId: String, groupId: String, ticketId: String?, userId: String?) =
            TicketsCarouselFragment().apply {
                val args = Bundle()
                args.putString(KEY_PARENT_EVENT_TICKETS_ID, eventId)
                args.putString(KEY_CHILD_EVENT_TICKETS_GROUP_ID, groupId)
                args.putString(KEY_TICKET_ID, ticketId)
                args.putString(KEY_USER_ID, userId)
                arguments = args
            }
    }
}
