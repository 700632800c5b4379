/*
 * Picks the ApiFactory that an SgApiFactory hands out, sending its requests to a fixed
 * mock-tickets host while the USE_MOCK_TICKETS_API flag is on. New factories are built from the
 * receiver's factorySpec, and its defaultFactory is reused when there is nothing to change.
 */
package com.galrotro.networking.di.factory

import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import okhttp3.HttpUrl.Companion.toHttpUrl

object SgApiFactories {
    private const val MOCK_TICKETS_ENDPOINT = "http://api-ticket-mocks.service.stag.eventhub.example/android/"

    /**
     * Use this function to configure any `ApiFactory` to use a networking back end for mock ticket data.
     */
    fun SgApiFactory.withMockTicketsApiSupport(
        isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
        additionalConfiguration: ((ApiFactoryConfig) -> Unit)? = null
    ): ApiFactory {
        // The flag is read on every call, so callers holding a previous result keep its old
        // routing.
        val apiFactory = if (isFeatureFlagEnabled(FeatureFlag.Id.USE_MOCK_TICKETS_API)) {
            factorySpec.newApiFactory {
                overrideUrl(MOCK_TICKETS_ENDPOINT.toHttpUrl())
                // Runs after overrideUrl, so extra configuration can still change the mock URL.
                additionalConfiguration?.invoke(this)
            }
        } else if (additionalConfiguration != null) {
            factorySpec.newApiFactory(additionalConfiguration)
        } else {
            defaultFactory
        }

        return apiFactory
    }
}
