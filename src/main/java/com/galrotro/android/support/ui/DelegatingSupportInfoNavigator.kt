/*
 * Each navigation call goes to whatever delegate holds at call time. Replacing or clearing
 * delegate therefore redirects or silences later calls without rebuilding the graph.
 */
package com.galrotro.android.support.ui

import com.galrotro.android.support.platform.SupportCategory

/**
 * Handed to the fragment graph when it is built; the screen that hosts the support flow sets
 * [delegate] while it is shown. Without a delegate the calls are dropped.
 */
class DelegatingSupportInfoNavigator : SupportInfoNavigator {

    var delegate: SupportInfoNavigator? = null

    override fun openCategory(category: SupportCategory) {
        delegate?.openCategory(category)
    }

    override fun openEmail() {
        delegate?.openEmail()
    }
}
