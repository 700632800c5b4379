/*
 * Hosts the ticket sale program in a fragment. onCreate reads the navigation args and attaches the
 * program runtime, which calls render with every new props. render pushes the props into a Compose
 * state that the screen reads, keeps the entered values for saving, and closes the screen once the
 * listing is done. Closing waits until onResume when the fragment manager has already saved its
 * state.
 */
package com.galrotro.ticketsale.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.ticketsale.presentation.TicketSaleMessage
import com.galrotro.ticketsale.presentation.TicketSaleModel
import com.galrotro.ticketsale.presentation.TicketSaleProps
import javax.inject.Inject

/** Sells the ticket group of its arguments (or edits its listing's price); the screen is [TicketSaleComposables]. */
class TicketSaleFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Starts as Loading, so the first composition shows the spinner before the runtime's first
     * props arrive.
     */
    private val props = mutableStateOf<TicketSaleProps>(TicketSaleProps.Loading)

    /** What the seller entered so far, as the latest props show it. */
    private var savedState: TicketSaleSavedState? = null

    /** Set when the screen was to close while its state was saved; it closes on the next resume. */
    private var closePending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing args entry fails at once with an IllegalArgumentException naming the key.
        val args = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS, TicketSaleNavDestination.Args::class.java)) {
            "Required argument \"$ARGS\" is missing"
        }
        // Null on a first start; on recreation this restores the values render stored before the
        // state was saved.
        savedState = savedInstanceState?.let { BundleCompat.getParcelable(it, SAVED_STATE, TicketSaleSavedState::class.java) }
        // savedStateProvider reads the field each time it is called, so the runtime sees whatever
        // render stored last.
        attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper,
            savedStateProvider = { savedState },
            createModel = { TicketSaleModel.create(args, it) },
            onPropsChanged = ::render,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    TicketSaleComposables.TicketSaleScreen(props)
                }
            }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written until the first Initialized props, so a screen saved while still
        // loading stores no entered values.
        savedState?.let { outState.putParcelable(SAVED_STATE, it) }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first keeps a later resume from popping the back stack a second time.
        if (closePending) {
            closePending = false
            parentFragmentManager.popBackStack()
        }
    }

    private fun render(next: TicketSaleProps) {
        // Props reach the screen before any side effect, so a Finished frame shows the spinner
        // while the pop takes place.
        props.value = next
        when (next) {
            is TicketSaleProps.Initialized -> savedState = TicketSaleSavedState(
                selectedPrice = next.currentPrice,
                selectedQuantity = next.quantity.takeIf { next.onQuantityChange != null },
                selectedPayoutMethodId = next.selectedPayoutId,
            )
            // The listing stands: the screen closes and the tickets screens refresh.
            TicketSaleProps.Finished -> if (!parentFragmentManager.isStateSaved) parentFragmentManager.popBackStack() else { closePending = true }
            else -> Unit
        }
    }

    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>,
    )

    companion object {
        /** The argument key of the [TicketSaleNavDestination.Args]. */
        const val ARGS = "args"
        private const val SAVED_STATE = "ticket_sale_saved_state"
    }
}
