/*
 * Implementations open the help center from the given activity; the SDK binds none.
 */
package com.galrotro.android.support.platform

import android.app.Activity

/** Opens the host's help center, where the host has one. */
interface HelpCenterNavigator {
    fun openHelpCenter(activity: Activity)
}
