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

    /** Builds this fragment's component from the hosting activity, which the subclass casts. */
    abstract fun generateFragmentComponent(activityComponent: Any?): C

    abstract fun injectSelf(fragmentComponent: C)

    open fun createInitialState(): S? = null

    /** Runs after injection and state restore, in place of onCreate(Bundle). */
    open fun onCreate() {}

    abstract fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        injectSelf(generateFragmentComponent(activity))
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        state = savedInstanceState?.getParcelable(KEY_STATE) ?: createInitialState()
        onCreate()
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
