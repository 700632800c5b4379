/*
 * One method: callers pass the page uri, an analytics target name and the query parameter that
 * receives the token.
 */
package com.galrotro.android.authorized_redirector

import android.net.Uri

/** Opens a web page with a single-use auth token added as the query parameter [queryParamName]. */
interface AuthenticatedRedirector {
    fun loadAuthenticatedUri(uri: Uri, analyticsTarget: String, queryParamName: String)
}
