/*
 * Hosts the bulk sale in a fragment. onCreate reads the navigation args and attaches the Oolong
 * runtime with a Loading model built from them. Every props value the runtime reports is written
 * into a Compose state, which the ComposeView built in onCreateView renders. The runtime helper
 * comes from the injected dependencies, and the saved-state provider always yields null.
 */
package com.galrotro.android.bulkticketsale.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import javax.inject.Inject

/** Lists the ticket groups of its arguments in one sale; the screen is [BulkTicketSaleComposables]. */
class BulkTicketSaleFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Null until the first props arrive; while it is null, the view renders nothing.
     */
    private val props = mutableStateOf<BulkTicketSaleProps?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and fromBundle throws if
        // "args" is missing or null.
        val args = BulkTicketSaleFragmentArgs.fromBundle(requireArguments()).args
        attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper,
            savedStateProvider = { null },
            createModel = { BulkTicketSaleModel.Loading(args) },
            onPropsChanged = { props.value = it },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // Reading props.value inside setContent subscribes this composition to it, so each
                // new props value recomposes the screen with the new props.
                props.value?.let { BulkTicketSaleComposables.BulkTicketSaleScaffolding(it) }
            }
        }

    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>,
    )
}
