package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.presentation.Async

/**
 * State of the My Tickets program: the account-linking deep link the screen was opened with, the
 * signed-in user and whether MLB account linking is offered; both start Uninitialized.
 */
data class Model(
    val accountLinkingDeepLink: DayOfEventRoute.AccountLinking?,
    val authUser: Async<AuthUser?, Message.AuthorizedUserResult.OnAuthorizationCheckFailed> = Async.Uninitialized,
    val mlbAccountLinking: Async<MlbAccountLinking, GalroTroRestrictedApiFailureDomain.Failure> = Async.Uninitialized,
)
