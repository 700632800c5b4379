/*
 * Turns each query into State: the parsed recipient at once, then suggestions merged from the API
 * and the contacts database, with only one suggestions request live at a time. The eventId and
 * ticketIds from the initial Args ride along in State for the summary step.
 */
package com.galrotro.android.transfers.recipient

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.requireHost
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.social.contacts.ContactsDatabase
import com.galrotro.android.transfers.recipient.inject.TransferRecipientComponent
import com.galrotro.android.transfers.recipient.inject.TransferRecipientHost
import com.galrotro.java.tracker.ActionTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The recipient step of the send flow: as the sender types, the text itself is offered when it is
 * an email address or phone number, and GalroTro users and device contacts that match are
 * suggested.
 */
class TransferRecipientViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val coreGalroTroApi: CoreGalroTroApi,
    private val contactsDatabase: ContactsDatabase,
    private val schedulerFactory: RxSchedulerFactory2,
    internal val analytics: ActionTracker,
) : SgMvRxViewModel<TransferRecipientViewModel.State, Unit>(initialState) {

    private var suggestionsRequest: Disposable? = null

    /**
     * The screen renders from State itself, so the UI model carries nothing and is always Success.
     */
    override fun buildUiModel(state: State): Async<Unit> = Success(Unit)

    /** A newer query replaces the suggestions of an older one that has not answered yet. */
    fun onQueryChanged(query: String) {
        // Disposing first keeps a slow answer to an older query from overwriting the suggestions
        // of this one.
        suggestionsRequest?.dispose()
        setState { copy(query = query, parsedRecipient = Recipient.parse(query)) }
        // A blank query makes no request and shows an empty list at once.
        if (query.isBlank()) {
            setState { copy(suggestions = Success(emptyList())) }
            return
        }
        // Both sources turn errors into empty lists, so the zip below always succeeds; for
        // example, an API failure still shows the matching contacts.
        val users = coreGalroTroApi.userSuggestions(query.trim())
            .map { response -> response.users.map<_, Recipient> { Recipient.User(it) } }
            .onErrorReturnItem(emptyList())
        // Without the contacts permission the search fails; users are still suggested.
        val contacts = Single.fromCallable { contactsDatabase.search(query.trim()) }
            .map { found ->
                found.mapNotNull<_, Recipient> { contact ->
                    when {
                        // A contact with both an email and a phone becomes an email recipient; one
                        // with neither is dropped.
                        contact.email != null -> Recipient.Local.Email(contact.name, contact.email)
                        contact.phone != null -> Recipient.Local.Phone(contact.name, contact.phone)
                        else -> null
                    }
                }
            }
            .onErrorReturnItem(emptyList())
        // Users come before contacts in the list; subscribeOn also moves the database search off
        // the calling thread, and execute sets suggestions to Loading, then to the result.
        suggestionsRequest = Single.zip(users, contacts) { fromUsers, fromContacts -> fromUsers + fromContacts }
            .subscribeOn(schedulerFactory.api())
            .execute { copy(suggestions = it) }
    }

    /**
     * The factory reaches the subcomponent through the fragment's TransferRecipientHost and
     * creates the view model with it.
     */
    companion object : SgMvRxViewModelFactory<State, Unit, TransferRecipientViewModel, TransferRecipientComponent, Factory>(
        true,
        { viewModelContext -> viewModelContext.requireHost<TransferRecipientHost>().transferRecipientComponent() },
    ) {
        override fun initialState(viewModelContext: ViewModelContext, injector: TransferRecipientComponent): State {
            // Fails when the fragment lacks Args, so the fragment must be built through
            // TransferRecipientFragment.create.
            val args = viewModelContext.args<TransferRecipientFragment.Args>()
            return State(args.eventId, args.ticketIds)
        }
    }

    data class State(
        val eventId: Long,
        val ticketIds: Set<String>,
        val query: String = "",
        val parsedRecipient: Recipient? = null,
        val suggestions: Async<List<Recipient>> = Uninitialized,
    ) : MvRxState

    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, Unit, TransferRecipientViewModel> {
        override fun create(initialState: State): TransferRecipientViewModel
    }
}
