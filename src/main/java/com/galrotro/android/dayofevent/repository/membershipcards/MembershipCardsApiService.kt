/*
 * Thin wrapper: membershipCard passes the card id straight to SdkApi and returns its Single
 * unchanged, adding no scheduling, caching or error handling.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import io.reactivex.Single
import javax.inject.Inject

/** The membership card endpoint of the SDK's API. */
class MembershipCardsApiService @Inject constructor(private val sdkApi: SdkApi) {

    fun membershipCard(cardId: String): Single<MembershipCardsResponse> = sdkApi.membershipCard(cardId)
}
