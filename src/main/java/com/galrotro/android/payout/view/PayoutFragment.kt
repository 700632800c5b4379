/*
 * Hosts the payout entry as a Compose screen that a state-machine runtime drives. onViewCreated
 * reads the navigation arguments, builds the starting PayoutModel from them and attaches the
 * runtime to the view lifecycle. Each props value the runtime emits is written into a Compose
 * state, which recomposes the screen, and also switches the Back callback on or off. The screen
 * stays blank until the first props arrive. No state is saved, so a recreated view starts again
 * from the arguments.
 */
package com.galrotro.android.payout.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import javax.inject.Inject

/** The payout method entry opened with [PayoutFragmentArgs]; runs [PayoutProps] from its graph's runtime. */
class PayoutFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Null until the runtime emits its first props. Only onPropsChanged writes it, and both the
     * screen and the Back callback read it.
     */
    private val props = mutableStateOf<PayoutProps?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    // While props is still null this draws nothing, not a placeholder.
                    props.value?.let { PayoutFormComposables.PayoutScreen(it) }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was opened without the "args" entry; see
        // PayoutFragmentArgs.fromBundle.
        val args = PayoutFragmentArgs.fromBundle(requireArguments()).args
        // Back goes to the step before; on the first step, and once saving (the entry then leaves through the
        // navigator's Back), it leaves the entry
        val back = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, enabled = false) {
            props.value?.onBack?.invoke()
        }
        viewLifecycleOwner.attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper,
            savedStateProvider = { null },
            createModel = { PayoutModel(args) },
            onPropsChanged = { props.value = it; back.isEnabled = it.stepNumber > 1 && !it.isSubmitting },
        )
    }

    /**
     * What the fragment takes from the feature graph: a runtime helper typed on the payout
     * message, model and props, with Parcelable as its saved-state type.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>,
    )
}
