/*
 * Contract for opening links. bind and unbind take the screen's lifecycle owner, the warmUp calls
 * prepare ahead of opening, and safeOpen tries two fallbacks before calling onError.
 */
package com.galrotro.android.utilities.chrome

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner

/** Opens web pages in a Custom Tab, warmed up while its screen is started. */
interface CustomTabsController {
    fun bind(lifecycleOwner: LifecycleOwner)
    fun unbind(lifecycleOwner: LifecycleOwner)
    fun warmUp()

    /** Hints that [uri] may be opened soon. */
    fun warmUp(uri: Uri)

    /** Opens [uri] in a Custom Tab, else in any app that views it, else calls [onError]. */
    fun safeOpen(context: Context, uri: Uri, onError: () -> Unit)
}
