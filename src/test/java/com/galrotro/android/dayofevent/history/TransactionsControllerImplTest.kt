/*
 * Tests TransactionsControllerImpl, which combines sign-in state from AuthController with
 * connectivity from NetworkStatusService into a stream of history states. It fetches the first
 * page only when the user is signed in and online. Every scheduler is trampoline, so each emission
 * and request happens synchronously and assertions can follow each trigger directly. The fake API
 * records the paging and sort arguments of each request and returns whatever response the test has
 * set.
 */
package com.galrotro.android.dayofevent.history

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.history.TransactionsControllerImpl.State
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.api.model.transactions.TransactionsGalroTroResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class TransactionsControllerImplTest {

    private val authController = AuthController.Impl()
    /**
     * Starts offline, so signing in alone must not trigger a request.
     */
    private val network = BehaviorSubject.createDefault(NetworkStatusService.Status(isConnected = false))
    private val s = Schedulers.trampoline()
    /**
     * Mutable so that a test can swap in a failing Single before it subscribes.
     */
    private var response: Single<TransactionsGalroTroResponse> =
        Single.just(TransactionsGalroTroResponse(listOf(TransactionsGalroTroResponse.Transaction(7, "purchase", "Finals", "A-7"))))
    private val requests = mutableListOf<Triple<Int?, Int?, String>>()

    private val controller = TransactionsControllerImpl(
        authController,
        object : NetworkStatusService {
            override fun statusUpdates(): Observable<NetworkStatusService.Status> = network
        },
        RxSchedulerFactory2Impl(s, s, s, s, s, s, s, s),
        object : GalroTroTransactionsApi {
            override fun transactions(perPage: Int?, page: Int?, sort: String): Single<TransactionsGalroTroResponse> {
                requests += Triple(perPage, page, sort)
                return response
            }
        },
    )

    @Test
    fun `history waits for sign-in and a connection, then loads the first page`() {
        val states = controller.transactions().test()
        // Signed out, LoggedOut is the only state, even though the network subject already holds a
        // value.
        assertEquals(listOf<State>(State.LoggedOut), states.values())

        authController.setAuthCredentials(AccessToken("token"), AuthUser(1))
        // Signed in but offline publishes Offline and never calls the API.
        assertEquals(State.Offline, states.values().last())
        assertEquals(0, requests.size)

        network.onNext(NetworkStatusService.Status(isConnected = true))
        // Going online emits Loading and then Loaded with the response's transactions.
        assertEquals(
            listOf(State.Loading, State.Loaded(listOf(TransactionsGalroTroResponse.Transaction(7, "purchase", "Finals", "A-7")))),
            states.values().takeLast(2),
        )
        // Exactly one request was made: 50 per page, page 1, sort -created_at.
        assertEquals(listOf(Triple<Int?, Int?, String>(50, 1, "-created_at")), requests)

        authController.logOut(false)
        // Logging out drops the stream back to LoggedOut.
        assertEquals(State.LoggedOut, states.values().last())
    }

    @Test
    fun `a failed load is published as a state, not as an error`() {
        val failure = IllegalStateException("down")
        response = Single.error(failure)
        authController.setAuthCredentials(AccessToken("token"), AuthUser(1))
        network.onNext(NetworkStatusService.Status(isConnected = true))

        // The test subscribes only after signing in and going online. It relies on both sources
        // giving a new subscriber their current value, so the load still runs.
        val states = controller.transactions().test()

        states.assertNoErrors()
        // The failure arrives as a Failed state holding the same exception, and the stream never
        // terminates with onError.
        assertEquals(State.Failed(failure), states.values().last())
    }
}
