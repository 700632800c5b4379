/*
 * Fetches the wallet link through WalletApi and keeps only its url. The call runs inside
 * failureMapper.catching, which produces the Either that the repository returns.
 */
package com.galrotro.wallet.data.repository

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.wallet.core.repository.WalletRepository
import com.galrotro.wallet.data.api.WalletApi
import javax.inject.Inject

class WalletRepositoryImpl @Inject constructor(
    private val api: WalletApi,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : WalletRepository {

    override suspend fun unwrapUriToWalletLink(uri: String) = failureMapper.catching { api.walletLink(uri).url }
}
