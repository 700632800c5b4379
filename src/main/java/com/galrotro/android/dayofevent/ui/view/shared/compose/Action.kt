/*
 * Pairs each action-bar button kind with its tap handler, and the sealed type limits the kinds to
 * these four.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

/**
 * One button of the tickets action bar, with what a tap does.
 */
sealed class Action {
    abstract val onClick: () -> Unit

    class Sell(override val onClick: () -> Unit) : Action()

    class Send(override val onClick: () -> Unit) : Action()

    class ManageParty(override val onClick: () -> Unit) : Action()

    class ViewParty(override val onClick: () -> Unit) : Action()
}
