/*
 * Lists the messages the My Tickets program reacts to: three taps that carry no payload, and two
 * result families that come from the auth and account-linking observers. Each result family has a
 * companion invoke, so a stream can map its raw value straight to a message, as in
 * AuthorizedUserResult(user) or OnShouldEnableMlbAccountLinkingUpdate(either).
 */
package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.user.AuthUser
import arrow.core.Either

/** What happens on the My Tickets screen: taps, and the results of its observer effects. */
sealed interface Message {
    data object OnSignInClicked : Message

    data object OnBuyTicketsClicked : Message

    data object OnAddTicketsClicked : Message

    /** The signed-in user as the auth stream reports it; null while nobody is signed in. */
    sealed interface AuthorizedUserResult : Message {
        data class OnAuthorizationUpdate(val authUser: AuthUser?) : AuthorizedUserResult

        data object OnAuthorizationCheckFailed : AuthorizedUserResult

        companion object {
            /**
             * A null user still becomes OnAuthorizationUpdate(null). This invoke never produces
             * OnAuthorizationCheckFailed.
             */
            operator fun invoke(authUser: AuthUser?): AuthorizedUserResult = OnAuthorizationUpdate(authUser)
        }
    }

    sealed interface OnShouldEnableMlbAccountLinkingUpdate : Message {
        data class Success(val mlbAccountLinking: MlbAccountLinking) : OnShouldEnableMlbAccountLinkingUpdate

        data class Failure(val value: GalroTroRestrictedApiFailureDomain.Failure) : OnShouldEnableMlbAccountLinkingUpdate

        companion object {
            /**
             * fold sends Left to Failure and Right to Success. For example, Either.Right(linking)
             * becomes Success(linking).
             */
            operator fun invoke(
                result: Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>,
            ): OnShouldEnableMlbAccountLinkingUpdate = result.fold(::Failure, ::Success)
        }
    }
}
