/*
 * Turns the Model into Props for the screen. MyTicketsView reads only authUser and wraps dispatch
 * in click lambdas, so the view sends Messages without seeing the model. A Failure shows the
 * sign-in prompt, not a pending state. Only the remaining Async states give PendingAuthorization.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.presentation.Async

/** What the My Tickets screen draws around its feed: the sign-in prompt or the signed-in actions. */
sealed interface Props {
    /** The auth state is not known yet. */
    data object PendingAuthorization : Props

    /**
     * Lambdas compare by reference, so Props from two separate MyTicketsView calls are never
     * equal, even when the state is the same.
     */
    data class LoggedOutProps(val onSignInClicked: () -> Unit) : Props

    data class SignedInProps(
        val onBuyTicketsClicked: () -> Unit,
        val onAddTicketsClicked: () -> Unit,
    ) : Props
}

/** A signed-in user gets the buy and add actions, a known absent one the sign-in prompt. */
internal fun MyTicketsView(model: Model, dispatch: (Message) -> Unit): Props =
    when (val authUser = model.authUser) {
        is Async.Success -> if (authUser.data == null || authUser.data == AuthUser.LOGGED_OUT) {
            // A Success that holds either null or the LOGGED_OUT user counts as signed out.
            Props.LoggedOutProps(onSignInClicked = { dispatch(Message.OnSignInClicked) })
        } else {
            // Any other user is treated as signed in.
            Props.SignedInProps(
                onBuyTicketsClicked = { dispatch(Message.OnBuyTicketsClicked) },
                onAddTicketsClicked = { dispatch(Message.OnAddTicketsClicked) },
            )
        }
        is Async.Failure -> Props.LoggedOutProps(onSignInClicked = { dispatch(Message.OnSignInClicked) })
        else -> Props.PendingAuthorization
    }
