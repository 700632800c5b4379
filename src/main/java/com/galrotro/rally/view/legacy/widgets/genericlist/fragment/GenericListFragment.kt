/*
 * Shows a banner over a scrolling list of generic content items, inside a bottom sheet hosted in a
 * dialog. newInstance packs the banner data and items into the fragment arguments. onCreate
 * injects dependencies from a component found up the fragment tree. onViewCreated sets up the
 * list, a scroll listener that raises the banner, and the sheet's behavior. onStart feeds the
 * arguments into the banner and the Epoxy controller, and shows tracking errors as snackbars. Item
 * clicks go through the listener to GenericContentClickHandler, and the binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.dayofevent.generic.content.GenericContentClickHandler
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.navigation.ClickHandlerNavigatorImpl
import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.ComponentProvider
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setElevationCompat
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Banner.BannerData
import com.galrotro.rally.view.R
import com.galrotro.rally.view.databinding.SgGenericListFragmentBinding
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericListContentEpoxyTransformer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject
import kotlin.math.absoluteValue

class GenericListFragment : AppCompatDialogFragment() {
    @Inject lateinit var analytics: GenericContentAnalytics

    @Inject lateinit var authenticatedRedirector: AuthenticatedRedirector

    @Inject lateinit var customTabController: CustomTabsController

    @Inject lateinit var dayOfEventTracking: DayOfEventTracking

    @Inject lateinit var rxSchedulerFactory: RxSchedulerFactory2

    /**
     * Set from outside and read only in onDismiss; while it is null, no dismiss analytics event is
     * sent.
     */
    var genericContentContext: GenericContentContext? = null

    /**
     * Holds 4dp converted to pixels in onCreate, because the conversion needs a context; the
     * scroll listener applies it to the banner once the list has moved.
     */
    private var maxElevation: Float = 0f

    private val epoxyController = NoDuplicateSimpleEpoxyController()

    /**
     * Each click builds a new navigator from the injected custom tab controller and redirector.
     * The listener is nullable so onDestroyView can drop it.
     */
    private var listener: GenericContentActionView.Listener? =
        object : GenericContentActionView.Listener {
            override fun onClick(
                contentContext: GenericContentContext,
                action: GenericContent.Item.ItemAction.Action?
            ) {
                GenericContentClickHandler.handleClick(
                    this@GenericListFragment,
                    ClickHandlerNavigatorImpl(
                        customTabController,
                        authenticatedRedirector
                    ),
                    action
                )
            }
        }

    private var _binding: SgGenericListFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looks up the injector in parent fragments first, then in the host, then in the activity
        val component = generateSequence<Fragment>(this) { it.parentFragment }
            .map { (it as? ComponentProvider)?.component }
            .firstOrNull { it is Injector }
            ?: (host as? ComponentProvider)?.component
            ?: (activity as? ComponentProvider)?.component
        // Fails with this message when no fragment, host or activity supplies a component, before
        // the cast below runs.
        requireNotNull(component) {
            "Some containing object (Fragment parent(s) or Activity of $this must implement ${Injector::class.simpleName}"
        }
        (component as Injector).inject(this)

        // Runs after injection and before any view exists, so the scroll listener always finds a
        // computed value.
        maxElevation = 4f.dpToPx(requireContext())
    }

    /**
     * Uses the same style as the dialog built in onCreateDialog, so the fragment and its window
     * share one theme.
     */
    override fun getTheme(): Int {
        return R.style.SgGenericListTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.SgGenericListTheme)
    }

    /**
     * Every context request wraps the base context in the SDK theme; it returns null while the
     * fragment is detached.
     */
    override fun getContext(): Context? {
        super.getContext()?.let {
            return ContextThemeWrapper(it, SdkTheme.requireTheme())
        }

        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        // The inflater is cloned with the themed context so the layout resolves SDK theme
        // attributes.
        val clone = inflater.cloneInContext(requireContext())
        _binding = SgGenericListFragmentBinding.inflate(clone, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerItems) {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Signed sum of every dy since the listener was added, so scrolling back to the
                // top returns it to zero.
                private var totalScroll = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val scrollRange = recyclerView.computeVerticalScrollRange().toFloat()
                    totalScroll += dy

                    // The range check avoids dividing by zero on an empty list. With a range of
                    // 2000 and totalScroll of 150, the ratio is 0.075, so the banner is raised; at
                    // totalScroll 0 it lies flat.
                    val ratio =
                        if (scrollRange == 0F) 0F else totalScroll.absoluteValue / scrollRange

                    if (ratio > 0) {
                        binding.bannerView.setElevationCompat(maxElevation)
                    } else {
                        binding.bannerView.setElevationCompat(0F)
                    }
                }
            })
            adapter = epoxyController.adapter
        }

        // A tap on the root area outside the sheet closes the dialog.
        binding.fragmentRoot.setOnClickListener {
            dismiss()
        }

        // Posted to the view's message queue, so this runs after the current pass. The cast
        // assumes the layout gives snackbarParent a BottomSheetBehavior.
        view.post {
            val lp = binding.snackbarParent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = lp.behavior as BottomSheetBehavior<View>

            // Peeks at 80% of the screen height, so a 2000px display gives a 1600px peek.
            behavior.peekHeight = (resources.displayMetrics.heightPixels * PEEK_HEIGHT_PERCENTAGE).toInt()
            behavior.isHideable = true
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Hiding the sheet by swiping also dismisses the dialog, so an empty dialog
                    // does not stay behind.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Do nothing
                }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the dismissal only when a content context was supplied.
        genericContentContext?.let { analytics.onGenericListBottomSheetDismiss(it) }
    }

    override fun onStart() {
        super.onStart()

        // Started in onStart, AutoDispose disposes this at onStop. The message is built before
        // observeOn, and the snackbar is shown on the main scheduler because it touches views.
        dayOfEventTracking.observeErrors()
            .map { it.getGeneralTrackingErrorMessage(requireContext()) }
            .observeOn(rxSchedulerFactory.main())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                ViewUtils.makeErrorSnackbar(binding.snackbarParent, it, DURATION_ERROR_MESSAGE_MS)
                    .show()
            }

        // The list is rebuilt on every start. If the transformer returns null, the controller
        // keeps its current models.
        arguments?.getParcelableArrayList<GenericList.Item>(EXTRA_ITEMS)?.let {
            GenericListContentEpoxyTransformer.convertToEpoxyModels(it, listener)?.let { models ->
                epoxyController.setModels(models)
            }
        }

        // The banner is filled on every start from the same arguments, so it survives view
        // recreation.
        arguments?.getParcelable<BannerData>(EXTRA_BANNER_DATA)?.let {
            binding.bannerView.setData(it)
        }
    }

    override fun onDestroyView() {
        // Both references are cleared before super, so no later callback holds the old view or
        // click handler.
        listener = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * A snackbar shows for 4000 ms, that is four seconds.
         */
        private const val DURATION_ERROR_MESSAGE_MS: Int = 4000
        private const val PEEK_HEIGHT_PERCENTAGE = 0.8f
        /**
         * The argument keys are prefixed with the class's canonical name so they cannot clash with
         * other extras.
         */
        private val EXTRA_ITEMS = "${GenericListFragment::class.java.canonicalName}.EXTRA_ITEMS"
        private val EXTRA_BANNER_DATA = "${GenericListFragment::class.java.canonicalName}.EXTRA_BANNER_DATA"

        fun newInstance(
            bannerData: BannerData,
            items: List<GenericList.Item>
        ): GenericListFragment {
            // Items are copied into an ArrayList, so onStart reads the same type back from the
            // bundle.
            return GenericListFragment().apply {
                arguments = bundleOf(
                    EXTRA_BANNER_DATA to bannerData,
                    EXTRA_ITEMS to ArrayList(items)
                )
            }
        }

        /**
         * Implemented by the component that onCreate finds and casts before calling inject.
         */
        interface Injector {
            fun inject(fragment: GenericListFragment)
        }

        data class ViewModel(val bannerData: BannerData, val list: List<EpoxyModel<*>>)
    }
}
