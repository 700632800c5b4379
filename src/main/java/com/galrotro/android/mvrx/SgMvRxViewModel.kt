/*
 * Base view model that holds MvRx state S and turns it into an Async UI model through
 * buildUiModel. The false passed to BaseMvRxViewModel is its debug-mode flag.
 */
package com.galrotro.android.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

/**
 * The SDK's MvRx view model: state [S], and a UI model [U] that the screen renders, derived from
 * the state by [buildUiModel].
 */
abstract class SgMvRxViewModel<S : MvRxState, U>(initialState: S) : BaseMvRxViewModel<S>(initialState, false) {

    /**
     * Returns Async so the UI model can be loading, failed or ready.
     */
    abstract fun buildUiModel(state: S): Async<U>

    /** Dagger's assisted factory of a view model: the initial state is the assisted value. */
    interface Factory<S : MvRxState, U, VM : SgMvRxViewModel<S, U>> {
        fun create(initialState: S): VM
    }
}
