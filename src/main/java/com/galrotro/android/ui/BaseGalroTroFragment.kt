/*
 * Centralizes injection and saved state for each fragment: onCreate finds the host component, the
 * subclass turns it into its own and injects itself, then state is restored and the subclass hook
 * runs.
 */
package com.galrotro.android.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galrotro.android.contract.Logger
import javax.inject.Inject

/**
 * Base of the SDK's fragments. Before anything else in onCreate, it builds the fragment's component
 * [C] from the hosting activity and injects the fragment with it; it keeps the fragment's state [S]
 * across recreation, starting from [createInitialState].
 */
abstract class BaseGalroTroFragment<S : Parcelable, C> : Fragment() {

    @Inject
    lateinit var logger: Logger

    private var state: S? = null

    /**
     * Builds this fragment's component from the component of its host, which the subclass casts: the
     * nearest parent fragment that is a [ComponentProvider] with a component, else the activity's.
     */
    abstract fun generateFragmentComponent(activityComponent: Any?): C

    abstract fun injectSelf(fragmentComponent: C)

    open fun createInitialState(): S? = null

    /** Runs after injection and state restore, in place of onCreate(Bundle). */
    open fun onCreate() {}

    abstract fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so logger and the other injected fields are set before state
        // restore and the onCreate hook.
        injectSelf(generateFragmentComponent(hostComponent()))
        super.onCreate(savedInstanceState)
        // Saved state always wins over createInitialState; with neither, state stays null and null
        // is what gets saved.
        @Suppress("DEPRECATION")
        state = savedInstanceState?.getParcelable(KEY_STATE) ?: createInitialState()
        onCreate()
    }

    private fun hostComponent(): Any? {
        var parent = parentFragment
        // A provider whose component is null is skipped; for example, a parent with a null
        // component inside a grandparent that has one resolves to the grandparent's component.
        while (parent != null) {
            (parent as? ComponentProvider)?.component?.let { return it }
            parent = parent.parentFragment
        }
        // With no provider found, the activity itself is returned for the subclass to cast.
        return (activity as? ComponentProvider)?.component ?: activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateCustomView(inflater, container, savedInstanceState)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_STATE, state)
    }

    private companion object {
        const val KEY_STATE = "galrotro_fragment_state"
    }
}
