/*
 * Hosts the party creation program in a fragment. onCreate attaches the program to the runtime
 * with a model built from the navigation arguments. Each new props value goes into Compose state
 * so the screen redraws, and a dismissed flag pops the fragment once. The composable draws the
 * headers, a spinner while loading, a stepper with a number field, one line for the input error or
 * the guests' ticket count, and the invite button. Each control is enabled only when its callback
 * in props is non-null.
 */
package com.galrotro.parties.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesCreationMessage
import com.galrotro.parties.presentation.PartiesCreationModel
import com.galrotro.parties.presentation.PartiesCreationProps
import com.galrotro.parties.presentation.PartiesCreationResultNews
import javax.inject.Inject

/**
 * The party creation screen: the host chooses how many of the event's tickets to keep; the rest
 * are reserved for guests, and "Invite guests" creates the party.
 */
class PartiesCreationFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Null until the runtime delivers its first props, so setContent draws nothing before then.
     */
    private var props: PartiesCreationProps? by mutableStateOf(null)

    /**
     * Makes popBackStack run once even when several props arrive with dismissed set.
     */
    private var closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must be present; requireArguments throws without them.
        val args = PartiesCreationFragmentArgs.fromBundle(requireArguments()).args
        // savedStateProvider always gives null and createModel starts from the event id alone.
        attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper,
            savedStateProvider = { null },
            createModel = { PartiesCreationModel(eventId = args.eventId) },
            onPropsChanged = { newProps ->
                props = newProps
                if (newProps.dismissed) close()
            },
        )
    }

    /**
     * The view keeps no state of its own; it only reads props.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SgComposeView(requireContext()).apply {
            setContent { props?.let { PartiesCreationScreen(it) } }
        }

    /**
     * Skips the pop when the fragment is not added, because findNavController cannot reach a
     * controller then.
     */
    private fun close() {
        if (closed || !isAdded) return
        closed = true
        findNavController().popBackStack()
    }

    /**
     * runtimeHelper is what connects this fragment to the creation program.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>,
        val creationResultNewsObserver: NewsObserver<PartiesCreationResultNews>,
    )
}

/**
 * All values and callbacks come from props, and edits go back through onInputChanged.
 */
@Composable
internal fun PartiesCreationScreen(props: PartiesCreationProps) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.sg_create_party_header))
        Text(stringResource(R.string.sg_create_party_subheader))
        // While loading, only the headers and a centred spinner are drawn; return@Column skips the
        // rest of the column.
        if (props.loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            return@Column
        }
        Text(stringResource(R.string.sg_create_party_reserved_for_you))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabled when onDecrease is null; the safe call also makes a click do nothing then.
            OutlinedButton(onClick = { props.onDecrease?.invoke() }, enabled = props.onDecrease != null) { Text("-") }
            // The field shows the raw input text, so an invalid entry stays visible while isError
            // is set.
            OutlinedTextField(
                value = props.input,
                onValueChange = props.onInputChanged,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                isError = props.inputError != null,
                modifier = Modifier.weight(1f),
            )
            OutlinedButton(onClick = { props.onIncrease?.invoke() }, enabled = props.onIncrease != null) { Text("+") }
        }
        // At most one line shows: the error's text, or, with no error, how many tickets go to
        // guests.
        when (props.inputError) {
            PartiesCreationModel.InputError.NotANumber -> Text(stringResource(R.string.sg_create_party_enter_a_valid_number))
            PartiesCreationModel.InputError.TooLow ->
                Text(stringResource(R.string.sg_create_party_invalid_amount_low, PartiesCreationModel.MIN_RESERVED_FOR_HOST))
            // The bound shown is the sum of both counts minus one; e.g. 3 kept and 2 for guests
            // shows 4.
            PartiesCreationModel.InputError.TooHigh ->
                Text(stringResource(R.string.sg_create_party_invalid_amount_high, props.reservedForHost + props.ticketsForGuests - 1))
            null -> Text(stringResource(R.string.sg_create_party_tickets_for_your_guests, props.ticketsForGuests))
        }
        // Disabled whenever onInviteGuests is null.
        Button(
            onClick = { props.onInviteGuests?.invoke() },
            enabled = props.onInviteGuests != null,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.sg_create_party_invite_guests)) }
    }
}
