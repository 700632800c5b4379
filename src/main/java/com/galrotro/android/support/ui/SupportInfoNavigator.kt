/*
 * Destinations of the contact-support screens; DelegatingSupportInfoNavigator passes both calls to
 * its delegate.
 */
package com.galrotro.android.support.ui

import com.galrotro.android.support.platform.SupportCategory

/** Where the contact-support screens lead. */
interface SupportInfoNavigator {
    fun openCategory(category: SupportCategory)

    fun openEmail()
}
