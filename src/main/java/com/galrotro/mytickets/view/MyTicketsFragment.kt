/*
 * Shows the signed-in user's tickets as a grid of Epoxy models, driven by two sources at once. The
 * first is an Oolong runtime, attached in onCreate, that writes Props into a Compose MutableState;
 * click handlers read that state when they fire to sign in, buy tickets or add tickets. The second
 * is a legacy MVP presenter, bound in onStart and unbound in onStop, that pushes
 * MyTicketsViewModel objects through setModel into a BehaviorRelay. subscribe() turns each model
 * into Epoxy models on the computation scheduler and shares that stream between impression
 * tracking and a main-thread renderer, which picks the multi-state view screen and updates the
 * controller. The view binding and the Epoxy listener exist only between onCreateCustomView and
 * onDestroyView.
 */
package com.galrotro.mytickets.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.checkHasContent
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.json.getBodyAs
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.activities.launchDeepLinkIntent
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.ui.recyclerview.TopSmoothScroller
import com.galrotro.android.ui.recyclerview.attachViewShownListener
import com.galrotro.android.ui.utilities.KotlinRecyclerViewUtils
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView
import com.galrotro.api.util.ApiUtils
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserPromptPromptType
import com.galrotro.java.tracker.TsmEnumUserPromptUiOrigin
import com.galrotro.java.tracker.TsmUserPromptShow
import com.galrotro.java.tracker.TsmUserTicketsCardShow
import com.galrotro.java.tracker.TsmUserTicketsShow
import com.galrotro.msv2.MultiStateViewV2
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponent
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponentProvider
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate
import com.galrotro.mytickets.legacy.MyTicketsRouter
import com.galrotro.mytickets.legacy.mvp.MyTicketsPresenter
import com.galrotro.mytickets.legacy.mvp.MyTicketsView
import com.galrotro.mytickets.legacy.mvp.MyTicketsViewModel
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalViewModel_
import com.galrotro.mytickets.presentation.Message
import com.galrotro.mytickets.presentation.MlbAccountLinkingNews
import com.galrotro.mytickets.presentation.Model
import com.galrotro.mytickets.presentation.Props
import com.galrotro.mytickets.view.databinding.SgMyTicketsFragmentBinding
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.android.utilities.setUpScreenViewTracker
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.presentation.props.AsyncProps
import com.uber.autodispose.android.lifecycle.autoDispose
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.math.roundToInt
import retrofit2.HttpException
import com.galrotro.android.dayofevent.ui.R as DayOfEventUiR
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.ui.R as UiR

/**
 * Exposes two dependency containers through HybridDI: an arch2 graph injected into the constructor
 * and a legacy component supplied in injectSelf. It also implements MyTicketsView so the presenter
 * can push models and one-off UI events back into it.
 */
class MyTicketsFragment @Inject constructor(
  graph: FeatureDependencyGraphProvider<Dependencies>,
) : BaseGalroTroFragment<Parcelable, MyTicketsBuzzfeedFragmentComponent>(),
  HybridDI<MyTicketsFragment.Dependencies, MyTicketsFragment.LegacyDependencies>,
  MyTicketsView {

  /**
   * Assigned only in injectSelf from the fragment component, so reading legacyScopedDependencies
   * before injection throws UninitializedPropertyAccessException.
   */
  private lateinit var _legacyDependencies: LegacyDependencies

  /**
   * The arch2 container comes from the injected graph provider through the featureDependencies
   * delegate; the arch2Scope fields below each pick one member from it.
   */
  override val arch2ScopedDependencies: Dependencies by featureDependencies(graph)
  override val legacyScopedDependencies: LegacyDependencies
    get() = _legacyDependencies
  private val crashReporter: CrashReporter by HybridDI.arch2Scope { crashReporter }
  private val mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews> by HybridDI.arch2Scope { mlbAccountLinkingNewsObserver }
  private val mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics by HybridDI.arch2Scope { mlbAccountLinkingToastAnalytics }
  private val partiesOverviewNewsObserver: NewsObserver<PartiesOverviewGuestOperationResultNews> by HybridDI.arch2Scope { partiesOverviewNewsObserver }
  private val partiesToastAnalytics: PartiesToastAnalytics by HybridDI.arch2Scope { partiesToastAnalytics }

  /**
   * These fields take their values from the LegacyDependencies container, whose members have the
   * same names, so they can be used only after injectSelf has stored it.
   */
  private val analytics: ActionTracker by HybridDI.legacyScope { analytics }
  private val authLogoutController: AuthLogoutController by HybridDI.legacyScope { authLogoutController }
  private val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch by HybridDI.legacyScope { dayOfEventFeatureSwitch }
  private val featureDelegate: MyTicketsFeatureDelegate by HybridDI.legacyScope { featureDelegate }
  private val presenter: MyTicketsPresenter by HybridDI.legacyScope { presenter }
  private val router: MyTicketsRouter by HybridDI.legacyScope { router }
  private val rxSchedulerFactory: RxSchedulerFactory2 by HybridDI.legacyScope { rxSchedulerFactory }
  private val authenticatedRedirector: AuthenticatedRedirector by HybridDI.legacyScope { authenticatedRedirector }

  /**
   * A BehaviorRelay replays its latest value to new subscribers, so a subscription made in a later
   * onStart at once receives the last model the presenter set, even one pushed while nothing was
   * subscribed.
   */
  private val viewModelRelay = BehaviorRelay.create<MyTicketsViewModel>()
  /**
   * Its span count is set in onViewCreated, and its adapter is attached to the recycler once per
   * view in subscribe.
   */
  private val epoxyController: SimpleEpoxyController = NoDuplicateSimpleEpoxyController()

  /**
   * Holds PendingAuthorization until the runtime's onPropsChanged delivers real props. The state
   * object itself is passed to the listener and read inside click lambdas, so each click sees the
   * latest props rather than a captured copy.
   */
  private val props: MutableState<Props> = mutableStateOf(Props.PendingAuthorization)

  private var _listener: MyTicketsEpoxyTransformer.Listener? = null
  /**
   * Throws IllegalArgumentException outside the window between onCreateCustomView and
   * onDestroyView, for example if the conversion in subscribe runs after the view is destroyed.
   */
  private val listener: MyTicketsEpoxyTransformer.Listener
    get() = _listener ?: throw IllegalArgumentException("MyTicketsFragment MyTicketsEpoxyTransformer.Listener = null")

  private var _binding: SgMyTicketsFragmentBinding? = null
  /**
   * Like listener, valid only between onCreateCustomView and onDestroyView; any access outside
   * that window throws.
   */
  private val binding: SgMyTicketsFragmentBinding
    get() = _binding ?: throw IllegalArgumentException("MyTicketsFragment SgMyTicketsFragmentBinding = null")

  /**
   * Both ids come back from the feature delegate when it warms up those states in onViewCreated,
   * which runs before subscribe reads them in onStart.
   */
  private lateinit var msvNoTicketsId: String
  private lateinit var msvNotLoggedInId: String

  /**
   * Each call wraps the host context in a new ContextThemeWrapper using the SDK theme, so
   * requireContext() and the cloned inflater resolve the SDK's theme attributes. Returns null
   * while the fragment is not attached.
   */
  override fun getContext(): Context? {
    return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
  }

  /**
   * Registers screen-view tracking and attaches to the Oolong runtime. The saved-state provider
   * returns null, so nothing is restored. The initial Model carries the account-linking route from
   * the arguments, or null when the arguments or that key are absent.
   */
  override fun onCreate() {
    super.onCreate()

    setUpScreenViewTracker {
      analytics.track(TsmUserTicketsShow(-1L, -1L, -1L, -1L))
    }
    attachToOolongRuntime(
      runtimeHelper = arch2ScopedDependencies.runtimeHelper,
      savedStateProvider = { null },
      createModel = {
        Model(
          accountLinkingDeepLink = arguments?.getParcelable<DayOfEventRoute.AccountLinking>("com.galrotro.android.extraKeys.DEEPLINK_MLB_ACCOUNT_LINKING"),
        )
      },
      onPropsChanged = { props.value = it },
    )
  }

  override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The listener receives the props MutableState itself rather than its current value, so later
    // prop updates reach it without rebuilding.
    _listener = MyTicketsEpoxyTransformerListener(
      analytics,
      presenter,
      router,
      requireContext(),
      crashReporter,
      props,
    )
    // The inflater is cloned on the themed context so the layout inflates with the SDK theme.
    return SgMyTicketsFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
      .also { _binding = it }
      .root
  }

  /**
   * Resumes a postponed enter transition whenever a hidden fragment is shown again; subscribe also
   * starts it after each render.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
      startPostponedEnterTransition()
    }
  }

  /**
   * Sets up the app bar or the plain top padding, swipe refresh, the grid layout and spacing,
   * every multi-state view screen, and the toast overlay. All of this runs before onStart calls
   * subscribe.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without the app bar, the bar is removed from the inner coordinator and the list gets a top
    // padding instead, so its first row keeps a vertical margin.
    if (!featureDelegate.isAppBarEnabled) {
      binding.layoutCoordinatorInner.removeView(binding.layoutAppBar)
      ViewUtils.updatePadding(
        binding.recycler,
        top = resources.getDimensionPixelSize(UiR.dimen.sg_layout_vertical_margin),
      )
    } else {
      binding.ticketsHeaderView.setData(
        titleText = binding.layoutAppBar.resources.getString(DayOfEventUiR.string.sg_tickets),
        subtitleText = null,
        primaryColor = getThemeColorCompat(binding.ticketsHeaderView, ColorR.attr.sgColorIconPrimary),
        accentColor = getThemeColorCompat(binding.ticketsHeaderView, ColorR.attr.sgColorTextPrimary),
        hideNavigation = false,
        isToolBar = true,
      )

      binding.ticketsHeaderView.bindAppBarWithRecyclerView(
        binding.layoutAppBar,
        binding.recycler,
        this,
      )

      binding.ticketsHeaderView.setListener(
        object : BrandToolbarHeaderView.Listener {

          override fun onClickNavigation() {
            // only here for interface requirements
          }

          // Action one is the only action wired up; it opens the transactions screen through the
          // presenter, and setHistoryIconVisibility shows or hides it.
          override fun onClickActionOne() {
            presenter.onClick(DayOfEventScreen.MyTickets.Transactions)
          }

          override fun onClickActionTwo() {
            // only here for interface requirements
          }

          override fun setAccentColor(color: Int) {
            // only here for interface requirements
          }
        }
      )
    }

    binding.swipeRefresh.also {
      if (featureDelegate.isAppBarEnabled) {
        // shift the refresh indicator down by half the toolbar height
        val offset = (it.resources.getDimension(UiR.dimen.brand_toolbar_height) / 2).roundToInt()
        it.setProgressViewOffset(false, it.progressViewStartOffset + offset, it.progressViewEndOffset + offset)
      }
      it.setListener {
        presenter.manualRefresh()
      }
    }
    // Starts with one span; the span count is replaced just below, once the screen width is known.
    val manager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
    // The value is in pixels, and the 400dp divisor is also converted to pixels, so the ratio
    // below has no unit.
    val screenWidthDp = resources.displayMetrics.widthPixels.toFloat()

    // The result is one column per 400dp of width. At density 3, a 1080px screen gives 1080 / 1200
    // = 0.9, rounded to 1. At density 2, a 2560px screen gives 2560 / 800 = 3.2, rounded to 3.
    // coerceAtLeast(1) keeps screens narrower than 200dp from rounding to zero spans.
    val spans = (screenWidthDp / 400f.dpToPx(requireContext())).roundToInt().coerceAtLeast(1)
    manager.spanCount = spans
    // The controller gets the same span count as the layout manager, so the span sizes of its
    // models match the grid.
    epoxyController.spanCount = spans
    binding.recycler.layoutManager = manager
    val verticalSpacing = 16.dpToPx(requireContext())
    val horizontalSpacing = 16.dpToPx(requireContext())
    // Every item gets half the spacing on each side. Adjacent items therefore end up 16dp apart,
    // while the outer edge of the grid gets 8dp.
    binding.recycler.addItemDecoration(
      object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
          outRect.top = verticalSpacing / 2
          outRect.bottom = verticalSpacing / 2
          outRect.left = horizontalSpacing / 2
          outRect.right = horizontalSpacing / 2
        }
      },
    )
    // Pre-inflate the multi-state view states.
    binding.multiStateView.warmUp(UiR.layout.sg_msv_content_state_content_loading)
    // The retry click handler is set once, when the network-error layout is inflated, and triggers
    // a manual refresh.
    binding.multiStateView.warmUp(
      UiR.layout.sg_msv_error_network,
      object : MultiStateViewV2.ViewListener<View>() {
        override fun onInflated(view: View) {
          val tapToRetry = view.findViewById<View>(UiR.id.tap_to_retry)
          tapToRetry.setOnClickListener { presenter.manualRefresh() }
        }
      },
    )
    // Defaults to false when there are no arguments or the key is missing; it is passed to the
    // logged-out state as isEventExperience.
    val useListVoucherLink = arguments?.getBoolean("com.galrotro.android.extraKeys.DEEPLINK_EVENT_EXPERIENCE_AUTH_REQUIRED", false) ?: false

    // A blank placeholder screen under a freshly generated id is shown until the first model
    // arrives, so neither the loading nor the error screen flashes first.
    val emptyStateId = View.generateViewId()
    binding.multiStateView.warmUp(emptyStateId) {
      View(requireContext())
    }
    binding.multiStateView.transitionTo(emptyStateId)
    // The sign-in click reads the props when it fires. If they are not yet LoggedOutProps, for
    // example still PendingAuthorization, the mismatch goes to crashReporter.failsafe instead of
    // crashing.
    msvNotLoggedInId = featureDelegate.warmupLoggedOutState(
      multiStateViewV2 = binding.multiStateView,
      onClickToLogin = {
        when (val uiState = props.value) {
          is Props.LoggedOutProps -> uiState.onSignInClicked()
          else -> crashReporter.failsafe(IllegalStateException("onClickToLogin() called with unexpected props: $uiState"))
        }
      },
      isEventExperience = useListVoucherLink,
    )
    // Both buttons on the no-tickets screen require SignedInProps when clicked; any other props
    // are reported through failsafe, and nothing else happens.
    msvNoTicketsId = featureDelegate.warmupNoTicketsState(
      multiStateViewV2 = binding.multiStateView,
      onClickToFindTickets = {
        when (val uiState = props.value) {
          is Props.SignedInProps -> uiState.onBuyTicketsClicked()
          else -> crashReporter.failsafe(IllegalStateException("onClickToFindTickets() called with unexpected props: $uiState"))
        }
      },
      onClickToAddTickets = {
        when (val uiState = props.value) {
          is Props.SignedInProps -> uiState.onAddTicketsClicked()
          else -> crashReporter.failsafe(IllegalStateException("onClickToAddTickets() called with unexpected props: $uiState"))
        }
      },
    )
    // A Compose overlay that shows success and error toasts from the parties and account-linking
    // news observers, each with its own analytics.
    binding.successErrorToast.setContent {
      MyTicketsToastOverlayComposable(
        partiesOverviewNewsObserver = partiesOverviewNewsObserver,
        partiesToastAnalytics = partiesToastAnalytics,
        mlbAccountLinkingNewsObserver = mlbAccountLinkingNewsObserver,
        mlbAccountLinkingAnalytics = mlbAccountLinkingToastAnalytics,
      )
    }
  }

  /**
   * The intent's contents are ignored; any new intent only triggers an automatic refresh.
   */
  fun onNewIntent(intent: Intent) {
    presenter.automaticRefresh()
  }

  /**
   * The cast throws if the activity component is null or does not implement
   * MyTicketsBuzzfeedFragmentComponentProvider.
   */
  override fun generateFragmentComponent(activityComponent: Any?): MyTicketsBuzzfeedFragmentComponent =
    (activityComponent as MyTicketsBuzzfeedFragmentComponentProvider).newMyTicketsBuzzfeedFragmentComponent()

  override fun injectSelf(fragmentComponent: MyTicketsBuzzfeedFragmentComponent) {
    _legacyDependencies = fragmentComponent.dependencyContainer
  }

  override fun createInitialState(): Parcelable? {
    return null
  }

  /**
   * The presenter is bound before subscribing, and setModel may already fire during bind. The
   * relay keeps that model and replays it to the new subscription. AutoDispose ends the
   * subscription made here at the matching ON_STOP.
   */
  override fun onStart() {
    presenter.bind(this)
    subscribe()
    super.onStart()
  }

  override fun onStop() {
    presenter.unbind()
    super.onStop()
  }

  /**
   * Dropping the binding and the listener here makes their getters throw from now on, until the
   * next onCreateCustomView.
   */
  override fun onDestroyView() {
    _binding = null
    _listener = null
    super.onDestroyView()
  }

  /**
   * Called by the presenter. If no subscription is active, the relay keeps only the newest model,
   * to be delivered on the next onStart.
   */
  override fun setModel(viewModel: MyTicketsViewModel) {
    viewModelRelay.accept(viewModel)
  }

  override fun launchDeeplink(url: String) {
    activity?.let { launchDeepLinkIntent(it, url) }
  }

  /**
   * Parses the URL into a Uri and hands it to the redirector with a "single_use_token" argument.
   */
  override fun authenticatedRedirect(url: String) {
    val uri = url.toUri()
    authenticatedRedirector.loadAuthenticatedUri(
      uri,
      "",
      "single_use_token",
    )
  }

  /**
   * The four transfer callbacks each show a long Snackbar on the coordinator with the matching
   * message; the content argument is not used.
   */
  override fun transferDeclineError(content: MyTicketsBuzzfeedContentTransferIncoming) {
    Snackbar.make(binding.layoutCoordinator, R.string.sg_transfer_decline_failure, Snackbar.LENGTH_LONG).show()
  }

  override fun transferDeclineSuccess(content: MyTicketsBuzzfeedContentTransferIncoming) {
    Snackbar.make(binding.layoutCoordinator, R.string.sg_transfer_declined, Snackbar.LENGTH_LONG).show()
  }

  override fun transferAcceptError(content: MyTicketsBuzzfeedContentTransferIncoming) {
    Snackbar.make(binding.layoutCoordinator, R.string.sg_transfer_accept_failure, Snackbar.LENGTH_LONG).show()
  }

  override fun transferAcceptSuccess(content: MyTicketsBuzzfeedContentTransferIncoming) {
    Snackbar.make(binding.layoutCoordinator, R.string.sg_transfer_accepted, Snackbar.LENGTH_LONG).show()
  }

  override fun setHistoryIconVisibility(show: Boolean) {
    binding.ticketsHeaderView.setActionOneVisibility(show)
  }

  override fun resolveString(@StringRes stringId: Int): String {
    return getString(stringId)
  }

  /**
   * Builds the rendering pipeline from the relay. It runs on every onStart, while the view-level
   * listeners are attached only once per view.
   */
  private fun subscribe() {
    // share() multicasts one conversion per model to the impression listener and to the renderer
    // below, so the transformer does not run twice for each emission.
    val share: Observable<Pair<MyTicketsViewModel, List<EpoxyModel<*>>>> = viewModelRelay
      .observeOn(rxSchedulerFactory.computation())
      .map {
        // A new transformer is built for each model on the computation thread. requireContext()
        // and the listener getter throw if the fragment is detached or the view is gone, and that
        // error ends the stream in the renderer's failsafe handler.
        val transformer = MyTicketsEpoxyTransformer(
          context = requireContext(),
          listener = listener,
          supportsMlbAccountLinking = dayOfEventFeatureSwitch.supportsMlbAccountLinking,
        )
        it to transformer.convert(
          buzzfeedProps = it.buzzfeedProps,
          pendingAccepts = it.transferAcceptModel.pendingAccepts,
          pendingDeclines = it.transferAcceptModel.pendingDeclines,
          acknowledgedAcknowledgements = it.transferAcceptModel.acknowledgedAcknowledgements,
          showAcknowledgementErrors = it.transferAcceptModel.showAcknowledgementErrors,
          allRemovedIds = it.removedPromptIds + it.removedIngestionIds,
          enableAccept = it.transferAcceptModel.enableAccept,
          dayOfEventFeatureSwitch = dayOfEventFeatureSwitch,
        )
      }
      .share()

    binding.recycler.also { recycler ->
      if (recycler.adapter == null) {
        recycler.adapter = epoxyController.adapter

        KotlinRecyclerViewUtils.attachLoadMoreListener(recycler, 3) {
          // Loading more is requested as an automatic refresh, not a manual one.
          presenter.loadMoreVertically(reloadRequestType = ReloadRequestType.AUTOMATIC_REFRESH)
        }

        val shownModels = share.map { (_, epoxyModels) -> epoxyModels }
        // Impressions are tracked only for prompt and card models; all other model types fall
        // through the when without tracking.
        attachViewShownListener(recycler, shownModels, this) { viewModel ->
          when (viewModel) {
            is MyTicketsBuzzfeedPromptNormalViewModel_ -> {
              val displayInfo = viewModel.data().data.displayInfo
              analytics.track(
                TsmUserPromptShow(TsmEnumUserPromptPromptType.BUZZFEED)
                  .withPromptStyleType(displayInfo?.name)
                  .withPromptId(viewModel.data().id)
                  .withUiOrigin(TsmEnumUserPromptUiOrigin.MY_TICKETS),
              )
            }
            is MyTicketsBuzzfeedCardViewModel_ -> {
              analytics.track(
                TsmUserTicketsCardShow.nullableCreator(viewModel.data().rawStyleType)
                  .withCardId(viewModel.data().id)
                  .withDomainSlug(viewModel.data().data.meta?.domainSlug),
              )
            }
          }
        }
        KotlinRecyclerViewUtils.scrollToTopOnNewItems(recycler, this, 3)
      }
    }

    share
      .observeOn(rxSchedulerFactory.main())
      .autoDispose(this)
      .subscribe(
        { (model, epoxyModels) ->
          val (props, _, _, _, authUser) = model

          // A logged-out or null user always leads to the logged-out screen, whatever the load
          // state says.
          if (authUser == AuthUser.LOGGED_OUT || authUser == null) {
            binding.multiStateView.transitionTo(msvNotLoggedInId)
          } else {
            when (props) {
              AsyncProps.Loading -> {
                binding.recycler.scrollBy(0, 1)
                binding.multiStateView.transitionTo(UiR.layout.sg_msv_content_state_content_loading)
              }
              is AsyncProps.Success -> {
                val data = props.data
                val state = data.state

                var containsInvalidAccessToken = false

                // only the first HTTP error in the cause chain is inspected
                (state as? MyTicketsBuzzfeedState.Error)?.throwable.let {
                  // For any state other than Error, tCursor starts as null and the loop is
                  // skipped. Example: an IOException whose cause is an HttpException is matched on
                  // the second pass. A body that fails to parse becomes null errors, which are
                  // still passed to containsInvalidAccessToken.
                  var tCursor = it
                  while (tCursor != null) {
                    if (tCursor is HttpException) {
                      val errors: List<ApiError>? = try {
                        getBodyAs(tCursor, ApiErrorsResponseApiError::class.java)?.let { body -> body.errors?.filterNotNull() ?: emptyList() }
                      } catch (e: Exception) {
                        null
                      }
                      containsInvalidAccessToken = ApiUtils.containsInvalidAccessToken(errors)
                      break
                    }
                    tCursor = tCursor.cause
                  }
                }

                val hasContent = checkHasContent(data)

                // An invalid access token forces a logout that is not user-initiated and shows the
                // logged-out screen. Otherwise: an Error with content keeps the list and shows a
                // network error message; an Error without content shows the network-error screen;
                // any other state shows the list, or the no-tickets screen when there is no
                // content.
                if (containsInvalidAccessToken) {
                  authLogoutController.logOut(userInitiated = false)
                  binding.multiStateView.transitionTo(msvNotLoggedInId)
                } else {
                  if (state is MyTicketsBuzzfeedState.Error) {
                    if (hasContent) {
                      logger.e(TAG, "MyTicketsBuzzfeedState.Error", state.throwable)
                      FragmentUtils.showError(this, UiR.string.sg_error_network_issue)
                    } else {
                      binding.multiStateView.transitionTo(UiR.layout.sg_msv_error_network)
                    }
                  } else {
                    if (hasContent) {
                      binding.multiStateView.resetToContent()
                    } else {
                      binding.multiStateView.transitionTo(msvNoTicketsId)
                    }
                  }
                }

                // The refresh spinner follows only the Loading state, and it is updated only when
                // the props are a Success.
                binding.swipeRefresh.isRefreshing = state is MyTicketsBuzzfeedState.Loading
              }
              is AsyncProps.Failure -> {
                // A Failure shows the same network-error screen as an Error state with no content.
                binding.multiStateView.transitionTo(UiR.layout.sg_msv_error_network)
              }
            }
          }

          // The Epoxy models are pushed on every emission, including logged-out and error screens,
          // and the postponed enter transition is started once the first render is done.
          epoxyController.setModels(epoxyModels)
          startPostponedEnterTransition()
        },
        crashReporter::failsafe,
      )
  }

  fun scrollToTop() {
    // Does nothing when no layout manager is set, and throws if the view has already been
    // destroyed.
    binding.recycler.layoutManager?.startSmoothScroll(TopSmoothScroller(requireContext()))
  }

  companion object {
    /**
     * The tag used when logging an Error state that still has content.
     */
    val TAG: String = MyTicketsFragment::class.java.simpleName
  }

  /**
   * Built by the arch2 graph; the arch2Scope delegates in the fragment read each field from it.
   */
  class Dependencies @Inject constructor(
    val runtimeHelper: OolongRuntimeHelper<Message, Model, Props, Parcelable>,
    val crashReporter: CrashReporter,
    val mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews>,
    val mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics,
    val partiesOverviewNewsObserver: NewsObserver<PartiesOverviewGuestOperationResultNews>,
    val partiesToastAnalytics: PartiesToastAnalytics,
  )

  /**
   * Supplied as dependencyContainer by the legacy fragment component in injectSelf; the
   * legacyScope delegates read each field from it.
   */
  class LegacyDependencies @Inject constructor(
    val presenter: MyTicketsPresenter,
    val analytics: ActionTracker,
    val rxSchedulerFactory: RxSchedulerFactory2,
    val router: MyTicketsRouter,
    val featureDelegate: MyTicketsFeatureDelegate,
    val authLogoutController: AuthLogoutController,
    val authenticatedRedirector: AuthenticatedRedirector,
    val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch,
  )
}
