/*
 * Lets a party's host pick guests to remove, driven by an Oolong model built from the event and
 * party ids in the navigation args. Each props emission is stored as Compose state for
 * PartiesRemoveGuestsScreen and pops the screen once when dismissed. A separate news observer
 * shows a long toast for success or failure results that belong to this party. The screen lists
 * guests with checkboxes and a remove button whose label counts the current selection.
 */
package com.galrotro.parties.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.presentation.props.AsyncProps
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The screen where a party's host picks guests and takes their tickets back. */
class PartiesRemoveGuestsFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
    private val partiesToastAnalytics: PartiesToastAnalytics,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Compose state: assigning it recomposes the view from onCreateView, and null draws nothing.
     */
    private var props: PartiesRemoveGuestsProps? by mutableStateOf(null)

    /**
     * Makes popBackStack run at most once across repeated dismissed emissions.
     */
    private var closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = PartiesRemoveGuestsFragmentArgs.fromBundle(requireArguments()).args
        // There is no back-press handler here, so back pops normally. Dismissal comes only through
        // the props.
        attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper,
            savedStateProvider = { null },
            createModel = { PartiesRemoveGuestsModel(eventId = args.eventId, partyId = args.partyId) },
            onPropsChanged = { newProps ->
                props = newProps
                if (newProps.dismissed && !closed && isAdded) {
                    // The flag is set only when the fragment is attached and the pop actually
                    // runs.
                    closed = true
                    findNavController().popBackStack()
                }
            },
        )
        // Toasts use the application context captured here, so the news callback never calls
        // requireContext, which throws once the fragment is detached.
        val appContext = requireContext().applicationContext
        lifecycleScope.launch {
            // observeNews is an extension on the fragment declared in the observer's scope, hence
            // the with block and the qualified receiver.
            with(dependencies.removeGuestsNewsObserver) {
                this@PartiesRemoveGuestsFragment.observeNews(
                    channelId = IdentifiedByNewsChannel.id<PartiesRemoveGuestsNews>(),
                    filter = { it !is PartiesRemoveGuestsNews.GuestsRemoved || it.partyId == args.partyId },
                    onNews = { news ->
                        val text = when (news) {
                            is PartiesRemoveGuestsNews.GuestsRemoved -> appContext.getString(R.string.sg_parties_remove_guests_success)
                            is PartiesRemoveGuestsNews.Failed ->
                                news.message ?: appContext.getString(R.string.sg_parties_generic_error_toast)
                        }
                        Toast.makeText(appContext, text, Toast.LENGTH_LONG).show()
                    },
                    onFailure = { },
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SgComposeView(requireContext()).apply {
            setContent { props?.let { PartiesRemoveGuestsScreen(it) } }
        }

    /**
     * Injected through the feature graph: the runtime helper for this model and the observer for
     * remove-guests news.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable>,
        val removeGuestsNewsObserver: NewsObserver<PartiesRemoveGuestsNews>,
    )
}

@Composable
internal fun PartiesRemoveGuestsScreen(props: PartiesRemoveGuestsProps) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.sg_parties_overview_remove_guests_title))
        Text(stringResource(R.string.sg_parties_remove_guests_blurb))
        // Loading shows a spinner and Failure shows the generic error. Success lists each guest
        // with a checkbox, a name and a ticket count.
        when (val guests = props.guests) {
            AsyncProps.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            is AsyncProps.Failure -> Text(stringResource(R.string.sg_parties_generic_error_toast))
            is AsyncProps.Success -> {
                Text(stringResource(R.string.sg_parties_remove_guests_select_guests))
                guests.data.forEach { guest ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = guest.onToggle),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Checkbox(checked = guest.selected, onCheckedChange = { guest.onToggle() })
                        Column(modifier = Modifier.weight(1f)) {
                            Text(guest.user.toUserName(context))
                            Text(pluralStringResource(R.plurals.sg_parties_ticket_quantity, guest.ticketCount, guest.ticketCount))
                        }
                    }
                }
            }
        }
        // The button is disabled while onRemove is null.
        Button(
            onClick = { props.onRemove?.invoke() },
            enabled = props.onRemove != null,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The label counts selected guests, for example 2 when two of three are checked. It
            // counts 0 while the list is loading or has failed.
            val count = (props.guests as? AsyncProps.Success)?.data?.count { it.selected } ?: 0
            Text(pluralStringResource(R.plurals.sg_parties_remove_guests_button, count, count))
        }
    }
}
