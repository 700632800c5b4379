/*
 * Callback that shows the fragment's error snackbar with the UI module's generic unknown-error
 * string resource.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.ui.R

internal class ShowUnknownErrorSnackbar(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showErrorSnackbar(R.string.sg_error_unknown)
    }
}
