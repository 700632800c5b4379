/*
 * Turns the action attached to a generic content item into navigation, a browser or app launch, a
 * clipboard copy or a share sheet. handleClick switches on the action type and hands the work to a
 * caller-supplied Navigator, to FragmentUtils, or to the private helpers. openUrl and openWebView
 * call onError when the URL or activity is absent. Authenticated redirects go through the
 * Navigator with a parameter name that depends on the action type.
 */
package com.galrotro.android.dayofevent.generic.content

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.utilities.ClipboardUtils
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

object GenericContentClickHandler {
    fun handleClick(
        fragment: Fragment,
        navigator: Navigator,
        data: GenericContent.Item.ItemAction.Action?,
        onError: () -> Unit = {}
    ) {
        val activity = fragment.activity
        // Read up front for every branch; it stays null when the action or its meta is null.
        val url = data?.meta?.url
        when (data) {
            null -> Unit // no-op
            is GenericContent.Item.ItemAction.Action.Link -> {
                val meta = data.meta
                if (meta != null) {
                    // Authenticated links get a "single_use_token" parameter, and plain links open
                    // as an ACTION_VIEW intent.
                    if (meta.useAuthenticatedRedirect) {
                        navigator.navigateToAuthenticatedUrl(
                            uri = Uri.parse(url),
                            paramName = "single_use_token"
                        )
                    } else {
                        openUrl(
                            url = meta.url,
                            onError = onError,
                            fragment = fragment
                        )
                    }
                } else onError()
            }

            is GenericContent.Item.ItemAction.Action.Route -> {
                val route = data.meta?.routeAsUri()
                val intent = Intent(Intent.ACTION_VIEW, route)
                val packageManager = activity?.packageManager
                // The deep link is started only if some activity resolves it; otherwise the
                // handler falls back to opening the action's meta URL, which still reaches onError
                // when that URL is missing.
                if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                    tryStartActivity(fragment, onError, intent)
                } else {
                    openUrl(
                        url = url,
                        onError = onError,
                        fragment = fragment
                    )
                }
            }

            is GenericContent.Item.ItemAction.Action.WebView -> {
                // Web views differ from links: they pass "jwt" as the parameter name plus an
                // analytics target, or open in a Chrome Custom Tab when no redirect is needed.
                if (data.meta.useAuthenticatedRedirect) {
                    navigator.navigateToAuthenticatedUrl(
                        uri = Uri.parse(url),
                        apiNamedTarget = data.meta.targetForAnalytics.orEmpty(),
                        paramName = "jwt"
                    )
                } else {
                    openWebView(activity, onError, navigator, url?.toUri())
                }
            }

            is GenericContent.Item.ItemAction.Action.VenueNext -> {
            }

            is GenericContent.Item.ItemAction.Action.Track -> {
            }

            is GenericContent.Item.ItemAction.Action.EnableNotifications -> {
            }

            is GenericContent.Item.ItemAction.Action.Faq -> {
                openWebView(activity, onError, navigator, url?.toUri())
            }

            is GenericContent.Item.ItemAction.Action.Copy -> {
                // Copies with an empty clip label; the value may be null.
                ClipboardUtils.copyText(fragment.context, "", data.meta?.value)
            }

            is GenericContent.Item.ItemAction.Action.Share -> {
                if (activity != null) {
                    // A chooser titled with the item's text, built only when a message is present;
                    // a null message leads to onError.
                    val shareText = data.meta?.message?.let { message ->
                        ShareCompat.IntentBuilder(activity)
                            .setType("text/plain")
                            .setText(message)
                            .setChooserTitle(data.text)
                            .createChooserIntent()
                    }

                    if (shareText != null) {
                        tryStartActivity(fragment, onError, shareText)
                    } else {
                        onError()
                    }
                } else {
                    // can't share if missing activity
                }
            }
        }
    }

    private fun tryStartActivity(
        fragment: Fragment,
        onError: () -> Unit,
        intent: Intent
    ) {
        // FragmentUtils receives onError so that a failed launch reaches the caller.
        FragmentUtils.tryStartActivity(fragment, intent, onError)
    }

    private fun openWebView(
        activity: FragmentActivity?,
        onError: () -> Unit,
        navigator: Navigator,
        url: Uri?
    ) {
        // Both the URL and an attached activity are required; a missing one of either triggers
        // onError.
        if (url != null && activity != null) {
            navigator.navigateToChromeCustomTab(
                activity = activity,
                uri = url
            )
        } else {
            onError()
        }
    }

    private fun GenericContent.Item.ItemAction.Action.Meta.RouteMeta.routeAsUri() =
        route?.let { Uri.parse("galrotro://$it") }

    private fun openUrl(
        url: String?,
        onError: () -> Unit = {},
        fragment: Fragment
    ) {
        // Only a URL passing isNotNullOrEmpty is launched, as a plain ACTION_VIEW intent;
        // otherwise onError runs.
        val safeUrl = url.takeIf { it.isNotNullOrEmpty() }

        if (safeUrl != null) {
            FragmentUtils.tryStartActivity(fragment, Intent(Intent.ACTION_VIEW, safeUrl.toUri()), onError)
        } else {
            onError()
        }
    }

    /**
     * Supplied by the caller so that this object holds no navigation state of its own.
     */
    interface Navigator {
        fun navigateToAuthenticatedUrl(
            uri: Uri,
            apiNamedTarget: String = "",
            paramName: String,
        )

        fun navigateToChromeCustomTab(
            activity: Activity,
            uri: Uri,
            onError: () -> Unit = {},
        )
    }
}
