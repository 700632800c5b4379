/*
 * Hosts the event selection screen in a Compose view and feeds it from an Oolong runtime. The
 * runtime starts from the Loading model with no saved state. Every props value it emits is stored
 * in a Compose state that the view reads, so each emission recomposes the screen. System back
 * presses go to the latest props' onBack.
 */
package com.galrotro.android.bulkeventselection.view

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
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import javax.inject.Inject

/** Picks the ticket groups of one bulk sale; runs [BulkEventSelectionProps] from its graph's runtime. */
class BulkEventSelectionFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Null until the runtime emits its first props; until then the screen draws nothing inside the
     * theme.
     */
    private val props = mutableStateOf<BulkEventSelectionProps?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    props.value?.let { BulkEventSelectionComposables.BulkEventSelectionScreen(it) }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner rather than to the fragment itself. Because
        // savedStateProvider returns null, no model state is handed over for saving and each start
        // begins at Loading.
        viewLifecycleOwner.attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper,
            savedStateProvider = { null },
            createModel = { BulkEventSelectionModel.Loading },
            onPropsChanged = { props.value = it },
        )
        // Registered against the view's lifecycle owner. The safe calls skip the action while no
        // props exist or onBack is null.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            props.value?.onBack?.invoke()
        }
    }

    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>,
    )
}
