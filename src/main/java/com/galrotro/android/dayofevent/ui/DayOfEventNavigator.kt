/*
 * Combines the authenticated redirect contract with attach, detach and navigate. Callers pass a
 * screen value, and the tags name the dialog fragments that the navigator adds.
 */
package com.galrotro.android.dayofevent.ui

import androidx.fragment.app.Fragment
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector

/**
 * Opens the day-of-event screens. It acts for the fragment it is attached to: the hosting
 * fragment attaches itself when it starts and detaches when it stops.
 */
interface DayOfEventNavigator : AuthenticatedRedirector {

    /** Tags under which the opened dialog fragments are added, so a second open finds the first. */
    enum class Tag {
        TransferManager,
        TransferDetails,
        Screenshot,
    }

    fun attach(fragment: Fragment)

    fun detach(fragment: Fragment)

    /**
     * Takes a screen value such as DayOfEventScreen.Back, as the screenshot presenter passes.
     */
    fun navigate(screen: DayOfEventScreen)
}
