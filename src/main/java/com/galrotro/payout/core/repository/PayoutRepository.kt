/*
 * Declares the payout method add and edit calls. Each returns the restricted API failure on the
 * left or the payout method response on the right, instead of throwing.
 */
package com.galrotro.payout.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import com.galrotro.domain.common.model.payouts.PayoutMethodResponse

/** The payout method calls, with their failures as values. */
public interface PayoutRepository {
  /**
   * This is a suspend function, so callers need a coroutine.
   */
  public suspend fun addPayoutMethod(request: PayoutMethodRequest):
      Either<GalroTroRestrictedApiFailureDomain.Failure, PayoutMethodResponse>

  public suspend fun editPayoutMethod(id: String, request: PayoutMethodRequest):
      Either<GalroTroRestrictedApiFailureDomain.Failure, PayoutMethodResponse>
}
