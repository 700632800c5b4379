/*
 * Returns an Either: the restricted API failure on the left, the wallet link on the right.
 */
package com.galrotro.wallet.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

interface WalletRepository {
    /** The wallet link behind [uri]. */
    suspend fun unwrapUriToWalletLink(uri: String): Either<GalroTroRestrictedApiFailureDomain.Failure, String>
}
