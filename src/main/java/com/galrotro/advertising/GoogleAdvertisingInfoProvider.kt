/*
 * Reads the device's advertising ID and limit-ad-tracking flag through Google Play services and
 * returns them as an AdvertisingInfo. Each of the three failure types caught here is rethrown as
 * AdvertisingInfoFetchException, so callers catch one exception type.
 */
package com.galrotro.advertising

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import javax.inject.Inject

class GoogleAdvertisingInfoProvider @Inject constructor(
    private val application: Application
) : AdvertisingInfoProvider {

    @Throws(AdvertisingInfoFetchException::class)
    override fun getAdvertisingInfo(): AdvertisingInfoController.AdvertisingInfo {
        try {
            // This Play services call blocks, so it must run off the main thread.
            val adINfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
            return AdvertisingInfoController.AdvertisingInfo(
                id = adINfo.id,
                isTrackingLimited = adINfo.isLimitAdTrackingEnabled
            )
        } catch (e: IOException) {
            throw AdvertisingInfoFetchException(e)
        } catch (e: GooglePlayServicesRepairableException) {
            throw AdvertisingInfoFetchException(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            throw AdvertisingInfoFetchException(e)
        }
    }
}
