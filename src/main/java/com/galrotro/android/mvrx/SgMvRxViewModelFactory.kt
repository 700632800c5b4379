/*
 * MvRx asks a factory first for the initial state and then to create the view model, and both
 * steps need the screen's component. This factory finds the component with componentOf and can
 * remember it between the two calls for the same context. The component's assisted factory then
 * builds the view model. requireHost finds the component by walking up from the fragment.
 */
package com.galrotro.android.mvrx

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.ui.ComponentProvider

/**
 * The companion of an [SgMvRxViewModel]: finds the screen's component with [componentOf] and lets
 * the component's assisted factory build the view model. With [reuseComponent], the component
 * found for the initial state also builds the view model, so the host is looked up once.
 */
abstract class SgMvRxViewModelFactory<S : MvRxState, U, VM : SgMvRxViewModel<S, U>, C : SgMvRxViewModelFactory.Injector<S, U, VM, F>, F : SgMvRxViewModel.Factory<S, U, VM>>(
    private val reuseComponent: Boolean,
    private val componentOf: (ViewModelContext) -> C,
) : MvRxViewModelFactory<VM, S> {

    /**
     * Holds the context and component from the last lookup, set only when reuseComponent is true
     * and cleared after create.
     */
    private var lastComponent: Pair<ViewModelContext, C>? = null

    /** A component that hands out the assisted factory of one kind of view model. */
    interface Injector<S : MvRxState, U, VM : SgMvRxViewModel<S, U>, F : SgMvRxViewModel.Factory<S, U, VM>> {
        val factory: F
    }

    abstract fun initialState(viewModelContext: ViewModelContext, injector: C): S

    override fun initialState(viewModelContext: ViewModelContext): S =
        initialState(viewModelContext, component(viewModelContext))

    /**
     * Clearing lastComponent after create makes the next view model look its component up again
     * instead of reusing an old one.
     */
    override fun create(viewModelContext: ViewModelContext, state: S): VM =
        component(viewModelContext).factory.create(state).also { lastComponent = null }

    private fun component(viewModelContext: ViewModelContext): C {
        val last = lastComponent
        // Reuse requires an equal ViewModelContext; any other context always triggers a new
        // lookup.
        if (reuseComponent && last != null && last.first == viewModelContext) return last.second
        return componentOf(viewModelContext).also { if (reuseComponent) lastComponent = viewModelContext to it }
    }
}

/**
 * The host component of type [H] for the view model's screen: the nearest parent fragment whose
 * component is an [H], else the fragment's host, else its activity.
 */
inline fun <reified H : Any> ViewModelContext.requireHost(): H {
    val fragment = (this as? FragmentViewModelContext)?.fragment
    var current: Fragment? = fragment
    // Walks from the fragment up through its parents and returns the first component that is an H.
    // For example, a child fragment whose parent provides H gets the parent's component.
    while (current != null) {
        val candidate = (current as? ComponentProvider)?.component
        if (candidate is H) return candidate
        current = current.parentFragment
    }
    // If no fragment provides H, this tries the fragment host's component, then the activity's
    // component, and last the activity itself.
    val component = (fragment?.host as? ComponentProvider)?.component
        ?: (activity as? ComponentProvider)?.component
        ?: activity
    // Throws IllegalArgumentException naming the fragment and H when none of these is an H.
    return requireNotNull(component as? H) {
        "Some containing object (Fragment parent(s) or Activity) of $fragment must provide ${H::class.simpleName}"
    }
}
