/*
 * No-op callback that receives a MarketplacesUpdateResponse and discards it, so the response has
 * no effect on the model.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.api.model.response.MarketplacesUpdateResponse

private object IgnoreMarketplacesResponse : (MarketplacesUpdateResponse) -> Unit {
    override fun invoke(it: MarketplacesUpdateResponse) {
    }
}
