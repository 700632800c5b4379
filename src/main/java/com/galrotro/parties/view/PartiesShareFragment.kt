/*
 * Hosts an Oolong PartiesShareModel built from the navigation args' event and party ids and draws
 * no UI of its own. Each props emission goes to render. render shows a long toast while an error
 * is present and the screen is not dismissed, then reports it through onErrorShown. It pops the
 * back stack once when the props mark the screen dismissed.
 */
package com.galrotro.parties.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesShareErrorToastProps
import com.galrotro.parties.presentation.PartiesShareMessage
import com.galrotro.parties.presentation.PartiesShareModel
import javax.inject.Inject

/**
 * Opens the share sheet with a party's invite. It draws nothing itself: when the party cannot be
 * shared it shows an error toast, and it closes once the sheet or the toast is done.
 */
class PartiesShareFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Makes popBackStack run only once across repeated dismissed emissions.
     */
    private var closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = PartiesShareFragmentArgs.fromBundle(requireArguments()).args
        attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper,
            savedStateProvider = { null },
            createModel = { PartiesShareModel(eventId = args.eventId, partyId = args.partyId) },
            onPropsChanged = ::render,
        )
    }

    /**
     * An empty plain View: everything this screen does happens through toasts and navigation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(requireContext())

    private fun render(props: PartiesShareErrorToastProps) {
        // The toast runs only while an error message is present and the screen is not dismissed. A
        // blank message falls back to the generic error text.
        if (props.errorMessage != null && !props.dismissed) {
            Toast.makeText(
                requireContext(),
                props.errorMessage.ifBlank { getString(R.string.sg_parties_generic_error_toast) },
                Toast.LENGTH_LONG,
            ).show()
            // Reports the toast to the model. Until the props stop carrying a message, each
            // emission would toast again.
            props.onErrorShown()
        }
        // The isAdded check keeps findNavController from running on a detached fragment, and
        // closed keeps the pop to a single call.
        if (props.dismissed && !closed && isAdded) {
            closed = true
            findNavController().popBackStack()
        }
    }

    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable>,
    )
}
