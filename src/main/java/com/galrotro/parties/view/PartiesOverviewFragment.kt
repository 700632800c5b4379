/*
 * Shows a party's overview, driven by an Oolong model whose props reach a Compose screen through
 * observable state. onCreate reads the event and party ids from the navigation args and builds
 * PartiesOverviewModel. On each props change it stores the props, switches the back handler, and
 * pops the screen once when the props report it as dismissed. Sub-navigation news either opens a
 * share chooser or navigates to the remove-guests screen. PartiesOverviewScreen draws the loading,
 * error or loaded state, the host or guest actions, and any pending confirmation dialog.
 */
package com.galrotro.parties.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.contract.navigation.destination.PartiesRemoveGuestsNavDestination
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesOverviewMessage
import com.galrotro.parties.presentation.PartiesOverviewModel
import com.galrotro.parties.presentation.PartiesOverviewNews
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.galrotro.parties.presentation.PartiesOverviewProps.ConfirmationProps
import com.galrotro.parties.presentation.PartiesOverviewProps.ManageableItemsProps
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.presentation.props.AsyncProps
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A party's overview. The host sees its guests and can invite more, remove guests or cancel the
 * party; a guest sees the host and the other guests and can leave.
 */
class PartiesOverviewFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
    private val partiesToastAnalytics: PartiesToastAnalytics,
    private val crashReporter: CrashReporter,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * The props are Compose state, so each assignment in onPropsChanged recomposes the content set
     * in onCreateView. While they are still null the screen draws nothing.
     */
    private var props: PartiesOverviewProps? by mutableStateOf(null)

    /**
     * Makes popBackStack run only once even when several props emissions report dismissed.
     */
    private var closed = false

    /**
     * The callback starts disabled, so back pops normally. It is enabled only while the props set
     * handleBackPress, and then it routes the press to onDismissed instead of the navigator. If
     * onDismissed is null at that moment, the press is consumed with no effect.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            props?.onDismissed?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = PartiesOverviewFragmentArgs.fromBundle(requireArguments()).args
        // Registering with this fragment as lifecycle owner means the dispatcher drops the
        // callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        // No saved state is supplied, so the model is built only from the event and party ids in
        // the navigation args.
        attachToOolongRuntime(
            runtimeHelper = dependencies.runtimeHelper,
            savedStateProvider = { null },
            createModel = { PartiesOverviewModel(eventId = args.eventId, partyId = args.partyId) },
            onPropsChanged = { newProps ->
                props = newProps
                backCallback.isEnabled = newProps.handleBackPress
                if (newProps.dismissed && !closed && isAdded) {
                    // The flag is set only when the pop actually runs. The isAdded check keeps
                    // findNavController from being called on a detached fragment.
                    closed = true
                    findNavController().popBackStack()
                }
            },
        )
        // Share news always passes the filter, but RemoveGuests news passes only for this screen's
        // party. For example, news for party 5 is ignored by the overview of party 8. Observer
        // failures are handed to crashReporter.failsafe.
        lifecycleScope.launch {
            dependencies.subNavigationNewsObserver.observeSubNavigationNews(
                owner = this@PartiesOverviewFragment,
                filter = { it !is PartiesOverviewSubNavigationNews.RemoveGuests || it.partyId == args.partyId },
                onNews = ::onSubNavigation,
                onFailure = crashReporter::failsafe,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SgComposeView(requireContext()).apply {
            setContent { props?.let { PartiesOverviewScreen(it) } }
        }

    /**
     * Share sends a plain-text ACTION_SEND carrying the share URL through a chooser with no title.
     * RemoveGuests navigates to the remove-guests destination, passing the news' event and party
     * ids packed by PartiesRemoveGuestsFragmentArgs.toBundle.
     */
    private fun onSubNavigation(news: PartiesOverviewSubNavigationNews) {
        when (news) {
            is PartiesOverviewSubNavigationNews.Share -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, news.shareUrl),
                    null,
                ),
            )
            is PartiesOverviewSubNavigationNews.RemoveGuests -> findNavController().navigate(
                R.id.navigation_parties_remove_guests,
                PartiesRemoveGuestsFragmentArgs(
                    PartiesRemoveGuestsNavDestination.Args(eventId = news.eventId, partyId = news.partyId),
                ).toBundle(),
            )
        }
    }

    /**
     * Injected together through the feature graph: the runtime helper that runs the model, plus
     * the news observers.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable>,
        val overviewNewsObserver: NewsObserver<PartiesOverviewNews>,
        val subNavigationNewsObserver: NewsObserver<PartiesOverviewSubNavigationNews>,
    )
}

/**
 * The layout is a padded column with 12dp gaps for the party content, followed by a dialog that
 * appears only while the props carry a confirmation.
 */
@Composable
internal fun PartiesOverviewScreen(props: PartiesOverviewProps) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Loading shows a centred spinner and Failure shows the generic error text. Only Success
        // draws the host line, the guest rows and the actions.
        when (val items = props.manageableItems) {
            AsyncProps.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            is AsyncProps.Failure -> Text(stringResource(R.string.sg_parties_generic_error_toast))
            is AsyncProps.Success -> {
                val data = items.data
                Text(
                    if (data.host.id == data.userId) {
                        stringResource(R.string.sg_parties_host_label_self)
                    } else {
                        stringResource(R.string.sg_parties_host_label_other, data.host.toUserName(context))
                    },
                )
                // Each row counts the tickets whose user id matches that row's user. For example,
                // user 7 with party tickets held by users 7, 7 and 9 gets a count of 2, which goes
                // to the plural resource as both quantity and argument. The viewer's own row uses
                // the "you" label instead of a name.
                data.partyUsers.forEach { user ->
                    val tickets = data.partyTickets.count { it.user?.id == user.id }
                    val name = if (user.id == data.userId) stringResource(R.string.sg_parties_overview_header_label_you) else user.toUserName(context)
                    Text("$name · " + pluralStringResource(R.plurals.sg_parties_ticket_quantity, tickets, tickets))
                }
                // A host gets invite, remove-guests and cancel actions, while a guest gets only
                // leave. Any action whose click handler is null is drawn disabled.
                when (data) {
                    is ManageableItemsProps.HostProps -> {
                        PartiesOverviewAction(R.string.sg_create_party_invite_guests, null, data.onClickInvite)
                        PartiesOverviewAction(
                            R.string.sg_parties_overview_remove_guests_title,
                            R.string.sg_parties_overview_remove_guests_button_body,
                            data.onClickRemoveGuests,
                        )
                        PartiesOverviewAction(
                            R.string.sg_parties_overview_cancel_party_button_title,
                            R.string.sg_parties_overview_cancel_party_button_body,
                            data.onClickCancelParty,
                        )
                    }
                    is ManageableItemsProps.GuestProps -> PartiesOverviewAction(
                        R.string.sg_parties_overview_leave_party_button_title,
                        R.string.sg_parties_overview_leave_party_button_body,
                        data.onClickLeaveParty,
                    )
                }
            }
        }
    }
    // The dialog is emitted after the column rather than inside it, and Hidden adds nothing.
    when (val confirmation = props.confirmationProps) {
        is ConfirmationProps.CancelParty -> PartiesConfirmation(
            R.string.sg_parties_cancel_blurb,
            R.string.sg_parties_overview_cancel_party_button_title,
            confirmation.onConfirm,
            confirmation.onShow,
            confirmation.onDismiss,
        )
        is ConfirmationProps.LeaveParty -> PartiesConfirmation(
            R.string.sg_parties_overview_leave_blurb,
            R.string.sg_parties_overview_leave_party_button_title,
            confirmation.onConfirm,
            confirmation.onShow,
            confirmation.onDismiss,
        )
        ConfirmationProps.Hidden -> Unit
    }
}

/**
 * The button is disabled when onClick is null, and the body line is left out when body is null.
 */
@Composable
private fun PartiesOverviewAction(title: Int, body: Int?, onClick: (() -> Unit)?) {
    OutlinedButton(onClick = { onClick?.invoke() }, enabled = onClick != null, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(title))
            if (body != null) Text(stringResource(body))
        }
    }
}

@Composable
private fun PartiesConfirmation(
    text: Int,
    confirm: Int,
    onConfirm: (() -> Unit)?,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Because the effect is keyed on the text, onShow runs once when the dialog first appears and
    // again only if it switches to the other confirmation. Plain recompositions do not trigger it.
    LaunchedEffect(text) { onShow() }
    // Tapping outside the dialog and pressing cancel both call onDismiss. Confirm stays disabled
    // while onConfirm is null.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(text)) },
        confirmButton = {
            TextButton(onClick = { onConfirm?.invoke() }, enabled = onConfirm != null) { Text(stringResource(confirm)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
