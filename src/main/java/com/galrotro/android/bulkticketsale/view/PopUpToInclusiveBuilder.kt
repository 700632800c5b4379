package com.galrotro.android.bulkticketsale.view

import androidx.navigation.PopUpToBuilder

/**
 * Marks the pop-up-to target as inclusive, so it is popped as well.
 */
internal object PopUpToInclusiveBuilder : (PopUpToBuilder) -> Unit {
    /**
     * Without inclusive, popUpTo would keep its target entry on the back stack.
     */
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
