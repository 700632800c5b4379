/*
 * State sits in three fields: request holds the token call, launched records that the page was
 * opened, and the views are looked up once in onCreateCustomView. onResume starts the first
 * redirect, retry restarts it and onDestroyView disposes it, while config comes from the arguments
 * newInstance sets.
 */
package com.galrotro.android.authorized_redirector

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.galrotro.android.authorized_redirector.controller.AuthSingleUseTokenController
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.java.tracker.ActionTracker
import io.reactivex.disposables.Disposable
import kotlinx.parcelize.Parcelize

/**
 * Opens a web page as the signed-in user: it asks the API for a single-use token, adds it to the
 * page's address under the configured query parameter and opens the page. While the token loads
 * it shows progress; a failure shows an error with a retry button.
 */
class AuthenticatedRedirectorFragment : BaseGalroTroFragment<Parcelable, AuthenticatedRedirectorFragment.Injector>() {

    /**
     * The activity component must implement this; generateFragmentComponent casts to it and throws
     * ClassCastException otherwise.
     */
    interface Injector {
        fun inject(fragment: AuthenticatedRedirectorFragment)
    }

    /** Where the redirect starts and what it opens, for analytics. */
    object AuthenticatedRedirectAnalytics {
        enum class Origin { EVENT_TICKETS, MY_TICKETS }

        sealed class Target : Parcelable {
            @Parcelize
            data class ApiProvidedTarget(val name: String) : Target()
        }
    }

    @Parcelize
    data class Config(
        val origin: AuthenticatedRedirectAnalytics.Origin,
        val target: AuthenticatedRedirectAnalytics.Target,
        val uri: Uri,
        val queryParameterName: String,
    ) : Parcelable

    /**
     * Filled by inject() through Injector; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rx2SchedulerFactory: RxSchedulerFactory2
    lateinit var analytics: ActionTracker
    lateinit var singleUseTokenController: AuthSingleUseTokenController

    /** Called when the user comes back to this screen after the page was opened. */
    var onResumeAfterLaunch: (() -> Unit)? = null

    /**
     * Set when a token arrives and never reset here, so every later resume calls
     * onResumeAfterLaunch instead of redirecting.
     */
    private var launched = false
    /**
     * Non-null while a call is pending or after it succeeded; the error path and onDestroyView set
     * it back to null.
     */
    private var request: Disposable? = null
    private var progressBar: View? = null
    private var errorViews: List<View> = emptyList()

    /**
     * Read from the arguments on every access; it throws if they were not set through newInstance.
     */
    private val config: Config
        get() = requireArguments().getParcelable(ARG_CONFIG)!!

    override fun generateFragmentComponent(activityComponent: Any?): Injector = activityComponent as Injector

    override fun injectSelf(fragmentComponent: Injector) {
        fragmentComponent.inject(this)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sg_fragment_authenticated_redirector, container, false)
        progressBar = view.findViewById(R.id.progress_bar)
        errorViews = listOf(R.id.error_image_view, R.id.error_title_text_view, R.id.error_body_text_view, R.id.retry_button)
            .map { view.findViewById(it) }
        view.findViewById<View>(R.id.retry_button).setOnClickListener { redirect() }
        return view
    }

    override fun onResume() {
        super.onResume()
        if (launched) {
            onResumeAfterLaunch?.invoke()
        } else if (request == null) {
            redirect()
        }
    }

    override fun onDestroyView() {
        // Disposing stops a pending token call from calling back after the view is gone; clearing
        // request lets the next onResume start over.
        request?.dispose()
        request = null
        super.onDestroyView()
    }

    private fun redirect() {
        showLoading(true)
        request = singleUseTokenController.singleUseToken()
            .observeOn(rx2SchedulerFactory.main())
            .subscribe({ token ->
                launched = true
                // launched was set just above, so the resume after returning from the page goes to
                // onResumeAfterLaunch.
                showLoading(false)
                startActivity(Intent(Intent.ACTION_VIEW, authenticatedUri(config.uri, config.queryParameterName, token)))
            }, {
                // Clearing request lets both retry and the next onResume send a new call.
                request = null
                progressBar?.isVisible = false
                errorViews.forEach { it.isVisible = true }
            })
    }

    private fun showLoading(loading: Boolean) {
        progressBar?.isVisible = loading
        errorViews.forEach { it.isVisible = false }
    }

    companion object {
        private const val ARG_CONFIG = "config"

        fun newInstance(config: Config): AuthenticatedRedirectorFragment =
            AuthenticatedRedirectorFragment().apply { arguments = bundleOf(ARG_CONFIG to config) }

        /** [uri] with the token added as [queryParameterName], replacing a value already there. */
        fun authenticatedUri(uri: Uri, queryParameterName: String, token: String): Uri {
            // clearQuery removes every parameter, then each name except queryParameterName is
            // appended back with all its values.
            val builder = uri.buildUpon().clearQuery()
            uri.queryParameterNames.filter { it != queryParameterName }.forEach { name ->
                uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
            }
            // E.g. page?a=1&t=old&a=2 with parameter t and token abc becomes page?a=1&a=2&t=abc:
            // repeats stay, the old t is gone and the token is last.
            return builder.appendQueryParameter(queryParameterName, token).build()
        }
    }
}
