/*
 * Puts the wallet repository's unwrap call behind an injectable operator, so callers invoke the
 * logic like a function.
 */
package com.galrotro.wallet.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.wallet.core.repository.WalletRepository
import javax.inject.Inject

/** Turns a tickets action's link into the link that adds its passes to a wallet. */
interface UnwrapUriToWalletLinkLogic {
    suspend operator fun invoke(uri: String): Either<GalroTroRestrictedApiFailureDomain.Failure, String>

    class Impl @Inject constructor(
        private val repository: WalletRepository,
    ) : UnwrapUriToWalletLinkLogic {
        // Passes the uri, and the repository's Either, through unchanged.
        override suspend fun invoke(uri: String) = repository.unwrapUriToWalletLink(uri)
    }
}
