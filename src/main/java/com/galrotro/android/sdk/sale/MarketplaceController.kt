package com.galrotro.android.sdk.sale

import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import io.reactivex.Observable

/** The resale marketplaces that the user's listings are offered on. */
interface MarketplaceController {
    /** Sets the marketplaces of listing [listingId]; emits the server's answer once. */
    fun updateListingMarketplaces(
        listingId: String,
        request: MarketplacesUpdateRequest,
    ): Observable<MarketplacesUpdateResponse>
}
