/*
 * Bottom sheet that hosts the wallet program. onCreate attaches the Oolong runtime with a model
 * built from the event id in the arguments, and the runtime pushes each new props into Compose
 * state. The Compose view redraws from that state. The fragment dismisses itself once props report
 * dismissed. Its dependencies come from the feature graph through featureDependencies, first read
 * in onCreate.
 */
package com.galrotro.wallet.view.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.wallet.presentation.WalletManagerModel
import com.galrotro.wallet.view.R
import com.galrotro.wallet.presentation.WalletManagerProps
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/** The bottom sheet that adds an event's tickets to a wallet, one ticket at a time. */
class WalletManagerBottomSheetFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : BottomSheetDialogFragment() {

    /**
     * Resolved from the graph provider passed to the constructor; onCreate reads it first, so the
     * graph must be able to supply it by then.
     */
    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Compose state: each assignment recomposes the content. It stays null until the runtime first
     * delivers props, and the view draws nothing until then.
     */
    private var props: WalletManagerProps? by mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException when the bundle lacks eventId; requireArguments throws
        // IllegalStateException when there are no arguments at all.
        val args = WalletManagerBottomSheetFragmentArgs.fromBundle(requireArguments())
        // savedStateProvider gives null, so nothing is saved, and createModel builds a fresh model
        // from the event id. The isAdded check keeps dismiss from running on a detached fragment,
        // and allowing state loss lets it run after state has been saved.
        attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper.runtimeHelper,
            savedStateProvider = { null },
            createModel = { WalletManagerModel(eventId = args.eventId) },
            onPropsChanged = { newProps ->
                props = newProps
                if (newProps.dismissed && isAdded) dismissAllowingStateLoss()
            },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SgComposeView(requireContext()).apply {
            // props is read inside setContent, so every assignment from the runtime redraws the
            // sheet.
            setContent { props?.let { WalletManagerSheet(it) } }
        }

    /**
     * All the fragment takes from the graph: the helper whose runtimeHelper it attaches to.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: WalletManagerOolongRuntimeHelper,
    )
}

/**
 * Stateless: draws the props and sends clicks back only through their callbacks.
 */
@Composable
internal fun WalletManagerSheet(props: WalletManagerProps) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Branch order sets priority: loading, then failed, then the list. An empty list draws no
        // rows.
        when {
            props.loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            props.failed -> Text(stringResource(R.string.sg_wallet_manager_unavailable))
            else -> props.tickets.forEach { ticket ->
                Text(ticket.lines.joinToString(" · "))
                // Disabled while onAdd is null, that is while any add runs. The ticket being added
                // shows a spinner in its button instead of the label.
                Button(onClick = { ticket.onAdd?.invoke() }, enabled = ticket.onAdd != null, modifier = Modifier.fillMaxWidth()) {
                    if (ticket.adding) CircularProgressIndicator() else Text(stringResource(R.string.sg_wallet_manager_add))
                }
            }
        }
        // Drawn under whichever branch ran, until the next accepted AddToWallet resets addFailed.
        if (props.addFailed) Text(stringResource(R.string.sg_wallet_manager_add_failed))
    }
}
