/*
 * Implements GenericContentClickHandler.Navigator by passing each call straight to one of two
 * collaborators, with no logic of its own.
 */
package com.galrotro.android.dayofevent.generic.content.navigation

import android.app.Activity
import android.net.Uri
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.dayofevent.generic.content.GenericContentClickHandler
import com.galrotro.android.utilities.chrome.CustomTabsController

/**
 * The navigator that screens hand to [GenericContentClickHandler]: authenticated links go through
 * the screen's [AuthenticatedRedirector], web pages open in a custom tab.
 */
class ClickHandlerNavigatorImpl(
    private val customTabsController: CustomTabsController,
    private val authenticatedRedirector: AuthenticatedRedirector,
) : GenericContentClickHandler.Navigator {

    override fun navigateToAuthenticatedUrl(uri: Uri, apiNamedTarget: String, paramName: String) {
        // The arguments are forwarded unchanged; the redirector decides how apiNamedTarget and
        // paramName are used.
        authenticatedRedirector.loadAuthenticatedUri(uri, apiNamedTarget, paramName)
    }

    override fun navigateToChromeCustomTab(activity: Activity, uri: Uri, onError: () -> Unit) {
        // onError is passed through to safeOpen, which decides when to call it.
        customTabsController.safeOpen(activity, uri, onError)
    }
}
