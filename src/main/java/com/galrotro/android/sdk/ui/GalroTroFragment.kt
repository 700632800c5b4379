/*
 * Builds a graph for each fragment, injects its own fields from it and exposes the graph through
 * component, so the screens in its FrameLayout container can be injected from it too. onCreate
 * uses the injected fields, so injection must have happened before it runs. onCreate sets the
 * support navigator's delegate and starts listening for navigation news. onStart and onStop attach
 * and detach the navigator, and onDestroy clears the delegate and unbinds the custom tabs
 * controller.
 */
package com.galrotro.android.sdk.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.sdk.ui.component.GalroTroSdkUiComponent
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator
import com.galrotro.android.support.ui.SupportInfoNavigator
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.ComponentProvider
import com.galrotro.android.ui.R
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.news.view.NewsObserver
import com.galrotro.news.view.observeNews
import javax.inject.Inject

/**
 * The SDK's host of the day-of-event screens. It builds their graph ([GalroTroFragmentComponent])
 * from the SDK's UI component and provides it to the screens it holds in its container; while it is
 * started, it is the fragment that their [DayOfEventNavigator] acts for, and it opens the screens
 * that others publish as [DayOfEventNavigationNews].
 */
class GalroTroFragment :
    BaseGalroTroFragment<Parcelable, GalroTroFragmentComponent>(),
    ComponentProvider {

    @Inject
    lateinit var navigator: DayOfEventNavigator

    @Inject
    lateinit var workManager: GalroTroWorkManager

    @Inject
    lateinit var customTabsController: CustomTabsController

    @Inject
    lateinit var authenticatedRedirector: AuthenticatedRedirector

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var navigationNewsObserver: NewsObserver<DayOfEventNavigationNews>

    /**
     * Exists before any graph does, so the builder can bind this same object; screens that inject
     * it see onCreate and onDestroy change its delegate without being rebuilt.
     */
    private val supportInfoNavigator = DelegatingSupportInfoNavigator()

    /**
     * Null until generateFragmentComponent runs, so component returns null to anyone who asks
     * earlier.
     */
    private var fragmentComponent: GalroTroFragmentComponent? = null

    /** The screens in this fragment's container are injected from its graph. */
    override val component: Any?
        get() = fragmentComponent

    /**
     * Starts from GalroTroSdkUiComponent.component and ignores activityComponent, then stores the
     * built graph before returning it.
     */
    override fun generateFragmentComponent(activityComponent: Any?): GalroTroFragmentComponent =
        GalroTroSdkUiComponent.component
            .galroTroFragmentComponentBuilder()
            .supportInfoNavigatorDelegate(supportInfoNavigator)
            .build()
            .also { fragmentComponent = it }

    override fun injectSelf(fragmentComponent: GalroTroFragmentComponent) = fragmentComponent.inject(this)

    override fun onCreate() {
        // Ties the controller to this fragment until onDestroy calls unbind.
        customTabsController.bind(this)
        // The support screens' choices: a help page opens in a custom tab, email through the
        // navigator's support route (the host's address, subject and body).
        supportInfoNavigator.delegate = object : SupportInfoNavigator {
            // The when is an expression with no else, so SupportCategory's subtypes must all be
            // covered for it to compile. requireContext throws if the fragment is not attached
            // when a choice arrives.
            override fun openCategory(category: SupportCategory) = when (category) {
                is SupportCategory.SupportWebview -> customTabsController.safeOpen(requireContext(), Uri.parse(category.urlString)) {}
            }

            override fun openEmail() = navigator.navigate(
                DayOfEventScreen.EventTickets.HelpfulLinks.Support(
                    EventTicketsResponse.Action.Meta(url = "mailto:"),
                ),
            )
        }
        // Each news item's screen opens through the navigator. A failure goes to
        // crashReporter.failsafe and is not rethrown.
        observeNews(
            navigationNewsObserver,
            onNews = { navigator.navigate(it.screen) },
            onFailure = { crashReporter.failsafe(it.failure) },
        )
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.sg_fragment_container }

    override fun onStart() {
        super.onStart()
        // Attaches after super.onStart, and onStop detaches before super.onStop, so the navigator
        // acts for this fragment only while it is started.
        navigator.attach(this)
    }

    override fun onStop() {
        navigator.detach(this)
        super.onStop()
    }

    override fun onDestroy() {
        // The anonymous delegate captures this fragment, so clearing it drops the fragment from
        // the shared navigator that the graph's screens may still hold.
        supportInfoNavigator.delegate = null
        customTabsController.unbind(this)
        super.onDestroy()
    }
}
