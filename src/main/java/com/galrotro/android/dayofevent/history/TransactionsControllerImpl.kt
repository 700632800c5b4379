/*
 * Turns sign-in changes and connectivity changes into one stream of screen states. The outer
 * switchMap follows sign-in and the inner one follows connectivity. Each switch disposes the
 * previous inner stream, so a request still in flight is dropped on sign-out or on going offline.
 */
package com.galrotro.android.dayofevent.history

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.api.model.transactions.TransactionsGalroTroResponse.Transaction
import io.reactivex.Observable

/**
 * Loads the signed-in user's transactions: signed out gives [State.LoggedOut], offline gives
 * [State.Offline], and each return online (or sign-in) loads the history again.
 */
class TransactionsControllerImpl(
    private val authController: AuthController,
    private val networkStatusService: NetworkStatusService,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val api: GalroTroTransactionsApi,
) {

    sealed class State {
        object LoggedOut : State()
        object Offline : State()
        object Loading : State()
        data class Loaded(val transactions: List<Transaction>) : State()
        data class Failed(val error: Throwable) : State()
    }

    /**
     * distinctUntilChanged on both flags stops repeated events with an unchanged value from
     * restarting the load. Example: online, then offline, then online again gives Loading, Loaded,
     * Offline, Loading, Loaded.
     */
    fun transactions(): Observable<State> =
        authController.authUserUpdates()
            .map { authController.isLoggedIn() }
            .distinctUntilChanged()
            .switchMap { loggedIn ->
                if (!loggedIn) {
                    Observable.just<State>(State.LoggedOut)
                } else {
                    networkStatusService.statusUpdates()
                        .map { it.isConnected }
                        .distinctUntilChanged()
                        .switchMap { connected -> if (connected) load() else Observable.just<State>(State.Offline) }
                }
            }

    /**
     * Also used alone for a single fetch without the checks. Loading always comes first, then
     * exactly one Loaded or Failed. onErrorReturn turns the error into Failed, so a failed request
     * does not end the caller's stream.
     */
    fun load(): Observable<State> =
        api.transactions(PER_PAGE, 1, SORT)
            .subscribeOn(rxSchedulerFactory.api())
            .map<State> { State.Loaded(it.transactions) }
            .onErrorReturn { State.Failed(it) }
            .toObservable()
            .startWith(State.Loading)

    private companion object {
        // Only page 1 is ever requested, so at most 50 transactions are shown.
        const val PER_PAGE = 50
        const val SORT = "-created_at"
    }
}
