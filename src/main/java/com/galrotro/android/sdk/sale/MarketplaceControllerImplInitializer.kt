/*
 * Runs the controller's initialize as one start-up step. The Application argument is unused, and
 * repeat runs do nothing because of the controller's guard.
 */
package com.galrotro.android.sdk.sale

import android.app.Application
import com.galrotro.android.contract.initializable.AppInitializer

/** Start-up step: the marketplace controller follows the device's connection from then on. */
class MarketplaceControllerImplInitializer(
    private val marketplaceControllerImpl: MarketplaceControllerImpl,
) : AppInitializer {
    override fun initialize(application: Application) {
        marketplaceControllerImpl.initialize()
    }
}
