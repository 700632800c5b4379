package com.galrotro.domain.view.util

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Wraps access to SavedState Bundles/SavedStateRegistry in special case: when data is accessed
 * before [androidx.fragment.app.Fragment.onViewStateRestored] is called. This wrapper allows for
 * the wrapping/unwrapping of a provided piece of savable data within its own independent SavedState
 * Bundle, allowing access to it at ~any time during [androidx.fragment.app.Fragment] creation.
 *
 * @param bundleId a unique & consistent identifier for the bundle that will be used to
 * store the provided data. Be sure to use string keys that are unique to the
 * [androidx.lifecycle.HasDefaultViewModelProviderFactory] that this new instance lives within.
 * There is a potential conflict if the same identifier is used elsewhere, leading to inconsistent
 * behavior and likely a runtime crash.
 * @param dataId a unique & consistent identifier for the serializable data that will be wrapped
 * in the restoration metadata. This is most commonly a serializable data class with a
 * distinct serialization signature.
 * @param provide a function that provides an initial instance of a piece of data
 * (wrapped in [SavedState]) to save in a [Bundle].
 *
 * @see [SavedStateRegistry] for more info
 * @see [CachingSavedStateProvider] for more info.
 */
class CommonSavedStateProvider<SavedState>(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val bundleId: String,
    private val dataId: String,
    private val provide: () -> SavedState,
    private val savedStateRegistry: SavedStateRegistry = savedStateRegistryOwner.savedStateRegistry
) : CachingSavedStateProvider<SavedState>,
    LifecycleEventObserver,
    ReadOnlyProperty<Any, SavedState> where SavedState : Any, SavedState : Parcelable {

    /**
     * Pending means the restored bundle has not been read yet; Consumed holds the one value that
     * later reads and saves return.
     */
    sealed class State<out SavedState : Parcelable> {
        object Pending : State<Nothing>()
        data class Consumed<SavedState : Parcelable>(val state: SavedState) :
            State<SavedState>()
    }

    /**
     * Runs just before the value is written out in saveState, so the latest state can be pushed
     * into this provider first.
     */
    var beforeSaveStateListener: (() -> Unit)? = null

    private var internalState: State<SavedState> = State.Pending

    /**
     * The provider is registered under bundleId, so a second registration with the same key makes
     * the registry throw.
     */
    init {
        savedStateRegistry.registerSavedStateProvider(bundleId, this)
        savedStateRegistryOwner.lifecycle.addObserver(this)
    }

    override var state: SavedState
        get() = when (val capturedState = internalState) {
            // The first read, from any caller, consumes the restored bundle, so a saved value can
            // be read before the fragment restores its views.
            State.Pending -> consumeBundleForState()
            is State.Consumed -> capturedState.state
        }
        set(value) {
            // Setting skips the restored bundle entirely; a later read never consumes it.
            internalState = State.Consumed(value)
        }

    override fun saveState(): Bundle {
        val bundle = Bundle()

        // The listener fires before state is read, so any value it sets is the one saved.
        beforeSaveStateListener?.invoke()
        // Reading state here may itself consume the restored bundle when nothing has read it yet.
        bundle.putParcelable(dataId, state)

        return bundle
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Once consumed there is nothing left to wait for, so the observer detaches on the next
        // event.
        when (internalState) {
            is State.Consumed -> source.lifecycle.removeObserver(this)

            State.Pending -> {
                // If the data has been pending for a while, then proactively consume
                // the bundle and prevent the parent lifecycle object from growing the state bundle.
                if (event.targetState.isAtLeast(Lifecycle.State.CREATED)) {
                    // Consuming here hands the restored bundle over, so the registry stops keeping
                    // it for this key.
                    consumeBundleForState()
                    source.lifecycle.removeObserver(this)
                }
            }
        }
    }

    /**
     * Property delegate access, so "val x by provider" reads through the same lazy consume.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): SavedState = state

    /**
     * Must run at most once; the caller paths check for Pending first, so the throw only marks
     * misuse.
     */
    private fun consumeBundleForState(): SavedState = when (val capturedState = internalState) {
        is State.Consumed -> throw IllegalStateException(
            "Attempt to consume already consumed bundle data."
        )

        State.Pending -> {
            // The registry returns this key's bundle only once; later calls give null.
            val savedStateBundle = savedStateRegistry.consumeRestoredStateForKey(
                bundleId
            )

            // A null bundle means a fresh start, so provide() supplies the initial value. A bundle
            // without dataId is treated as corrupt rather than falling back.
            val savedStateData = when (savedStateBundle) {
                null -> provide()
                else -> savedStateBundle.getParcelable<SavedState>(dataId)
                    ?: throw IllegalArgumentException(
                        "Expected non-null data to be contained in the restored bundle."
                    )
            }

            // Cache before returning, so every later read returns this same instance.
            internalState = State.Consumed(savedStateData)

            savedStateData
        }
    }
}
