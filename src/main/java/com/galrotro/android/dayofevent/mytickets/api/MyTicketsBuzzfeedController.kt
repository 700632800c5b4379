/*
 * Wraps a generic feed controller for the tickets feed and gates it on login state. Everything
 * except the output relay and the four reload overloads is delegated to the inner controller. At
 * construction it subscribes to auth user updates. For each distinct user it either clears and
 * emits an empty output (logged out) or triggers an automatic reload and forwards the inner
 * controller's output. Later reload calls reach the inner controller only while logged in.
 */
package com.galrotro.android.dayofevent.mytickets.api

import arrow.core.getOrElse
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedControllerImpl
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Augments the [MyTicketsBuzzfeedApi] with the [AuthController]
 */
class MyTicketsBuzzfeedController private constructor(
    val buzzfeedController: BuzzfeedController<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>,
    val authController: AuthController
) : BuzzfeedController<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> by buzzfeedController {

    /**
     * A BehaviorRelay hands its latest output to each new subscriber at once. It is fed only by
     * the auth subscription in init, and it replaces the delegated output.
     */
    override val output: BehaviorRelay<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>> =
        BehaviorRelay.create()

    init {
        // An absent user becomes LOGGED_OUT. Filtering by id string means repeated updates for the
        // same user don't reload again; for example, two updates with id 42 give one reload.
        // switchMap drops the previous user's output stream, so after logout nothing more is
        // forwarded from it. The logged-in branch calls the inner controller directly, so the
        // isLoggedIn gate below is not consulted for this first request.
        authController
            .authUserUpdates()
            .map { it.getOrElse { AuthUser.LOGGED_OUT } }
            .distinctUntilChanged { authUser -> authUser.id.toString() }
            .switchMap { user ->
                if (user == AuthUser.LOGGED_OUT) {
                    // skip fetching
                    this.clear()

                    // broadcast no tickets
                    Observable.just(MyTicketsBuzzfeedDelegate.noTickets())
                } else {
                    // Trigger first request
                    buzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)

                    // Listen to the api
                    buzzfeedController.output
                }
            }
            .subscribe(output)
    }

    /** Builds the underlying controller for the "my_tickets" feed on top of [myTicketsBuzzfeedApi]. */
    constructor(
        myTicketsBuzzfeedApi: MyTicketsBuzzfeedApi,
        authController: AuthController,
    ) : this(
        buzzfeedController = BuzzfeedControllerImpl(
            logTag = "",
            analyticsId = "my_tickets",
            defaultInput = MyTicketsBuzzfeedInput(),
            api = myTicketsBuzzfeedApi,
            scheduler = Schedulers.io(),
            stateDelegate = MyTicketsBuzzfeedDelegate.stateDelegate,
            urlDelegate = MyTicketsBuzzfeedDelegate.urlDelegate,
            responseDelegate = MyTicketsBuzzfeedDelegate.responseDelegate,
        ),
        authController = authController,
    )

    /** Augment [this.reload] with [AuthController.isLoggedIn] check */
    override fun reload(reloadRequestType: ReloadRequestType) {
        // When logged out the request is dropped, and output keeps whatever the auth stream last
        // emitted, such as the noTickets output.
        if (authController.isLoggedIn()) {
            buzzfeedController.reload(reloadRequestType)
        }
    }

    /** Augment [this.reload] with [AuthController.isLoggedIn] check */
    override fun reload(input: MyTicketsBuzzfeedInput, reloadRequestType: ReloadRequestType) {
        // Same gate as above; input and type are passed through unchanged.
        if (authController.isLoggedIn()) {
            buzzfeedController.reload(input, reloadRequestType)
        }
    }

    /** Augment [this.reload] with [AuthController.isLoggedIn] check */
    override fun reload(listId: String, reloadRequestType: ReloadRequestType) {
        if (authController.isLoggedIn()) {
            buzzfeedController.reload(listId, reloadRequestType)
        }
    }

    /** Augment [this.reload] with [AuthController.isLoggedIn] check */
    override fun reload(listId: String, input: MyTicketsBuzzfeedInput, reloadRequestType: ReloadRequestType) {
        if (authController.isLoggedIn()) {
            buzzfeedController.reload(listId, input, reloadRequestType)
        }
    }
}
