/*
 * Collects SDK settings through chained setters and turns them into a GalroTro in build. build
 * first requires an instance name and a client id, throwing if either is absent, and fills in
 * defaults for the logger, base URL and payment analytics. It then creates the application
 * component, calls SdkComponentManager.init, runs the app initializer with the Application and
 * returns the galroTro from SdkComponentManager.sdkComponent. sdkComponent is read only after init
 * has run.
 */
package com.galrotro.android.sdk

import android.app.Application
import android.content.Context
import android.net.Uri

import com.galrotro.android.ClientId
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.common.AndroidLogger
import com.galrotro.android.contract.Logger
import com.galrotro.android.payment.PaymentMethodsAnalytics
import com.galrotro.android.payment.utilities.NopPaymentMethodsAnalytics
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.dagger.SdkComponentManager
import com.galrotro.android.sdk.sale.utilities.NopMarketplaceNotifier
import com.galrotro.android.sdk.sale.utilities.NopMessagingRouter
import com.galrotro.android.sdk.ui.component.GalroTroSdkUiComponent

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Only code inside this module can construct it; each setter stores its value and returns this for
 * chaining, and a second call to the same setter replaces the first value.
 */
public class GalroTroBuilder internal constructor(
    private val context: Context,
) {
    private var instanceName: GalroTro.SgeInstanceName? = null
    private var clientId: ClientId? = null
    private var redirectUri: GalroTro.SgeOAuthRedirectUri? = null
    private var paymentMethodsAnalytics: PaymentMethodsAnalytics? = null
    private var baseUrl: HttpUrl? = null
    private var logger: Logger? = null
    /**
     * Null means no extra scopes. build appends these after OAuthClient.DEFAULT_OAUTH_SCOPES and
     * runs String.format on each with the instance name, so with instance name demo the entry
     * %s:tickets becomes demo:tickets.
     */
    private var additionalScopes: Array<String>? = null
    private var createCrmIdEnabled: Boolean = true

    public fun setLogger(logger: Logger): GalroTroBuilder {
        this.logger = logger
        return this
    }

    public fun setClientId(clientId: String): GalroTroBuilder {
        this.clientId = ClientIdImpl(clientId)
        return this
    }

    public fun setRedirectUri(redirectUri: Uri): GalroTroBuilder {
        this.redirectUri = GalroTro.SgeOAuthRedirectUri(redirectUri)
        return this
    }

    public fun setInstanceName(instanceName: String): GalroTroBuilder {
        this.instanceName = GalroTro.SgeInstanceName(instanceName)
        return this
    }

    public fun setBaseUrl(baseUrl: HttpUrl): GalroTroBuilder {
        this.baseUrl = baseUrl
        return this
    }

    public fun setPaymentMethodsAnalytics(paymentMethodsAnalytics: PaymentMethodsAnalytics): GalroTroBuilder {
        this.paymentMethodsAnalytics = paymentMethodsAnalytics
        return this
    }

    /**
     * The scopes here should be passed using the exact string that you need, e.g., `%s:tickets` `%s` is swapped for
     * your instance name. [OAuthClient.DEFAULT_OAUTH_SCOPES] are prepended to the additional scopes automatically
     */
    public fun additionalScopes(additionalScopes: Array<String>): GalroTroBuilder {
        this.additionalScopes = additionalScopes
        return this
    }

    public fun disableCrmIdCreation(): GalroTroBuilder {
        createCrmIdEnabled = false
        return this
    }

    public fun build(): GalroTro {
        // A missing instance name is caught before any component is created. A missing client id
        // is caught while the arguments of createApplicationComponent are evaluated, so that call
        // never runs without one.
        val instanceName = instanceName ?: throw NoInstanceNameProvidedException()
        // applicationContext must be an Application, or this cast throws ClassCastException.
        val application = context.applicationContext as Application

        // Writing the default back into the field is what keeps logger!! below from failing; a
        // later build call on this builder reuses this logger.
        logger = logger ?: AndroidLogger(disabled = false)

        // Create SDK app component
        SdkApplicationComponent.createApplicationComponent(
            application = context.applicationContext as Application,
            baseUrl = baseUrl ?: "https://api.vendor.example/2/".toHttpUrl(),
            clientId = clientId ?: throw NoClientIdProvidedException(),
            instanceName = instanceName,
            redirectUri = redirectUri,
            scopes = GalroTro.SgeOAuthScopes(
                (OAuthClient.DEFAULT_OAUTH_SCOPES + additionalScopes.orEmpty()).map { template ->
                    // interpolate instanceName into scopes
                    template.format(instanceName.value)
                }.toList(),
            ),
            sdkVersion = GalroTro.SgeSdkVersion("2024.02.141376"),
            provideSdkUiScopeBridge = { GalroTroSdkUiComponent.component },
            provideSdkSingletonScopeBridge = { SdkComponentManager.sdkComponent },
        )

        // The message router and marketplace notifier are always the no-op objects, and payment
        // analytics falls back to NopPaymentMethodsAnalytics when none was set.
        SdkComponentManager.init(
            logger = logger!!,
            paymentMethodsAnalytics = paymentMethodsAnalytics ?: NopPaymentMethodsAnalytics,
            messageRouter = NopMessagingRouter,
            marketplaceNotifier = NopMarketplaceNotifier,
        )

        // Runs on every build call, after init, with the same Application object that was handed
        // to the application component.
        SdkComponentManager.sdkComponent.appInitializer().initialize(application)

        return SdkComponentManager.sdkComponent.galroTro()
    }
}
