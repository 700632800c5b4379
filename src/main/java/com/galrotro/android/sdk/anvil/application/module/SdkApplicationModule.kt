/*
 * Puts the SDK's start-up configuration into the application-scoped Dagger graph. Most providers
 * return the values given to the constructor unchanged. The base URL is instead resolved through
 * an ApiEnvironmentProvider, the build version is derived from the SDK version binding, and a
 * fixed set of news channel ids is published.
 */
package com.galrotro.android.sdk.anvil.application.module

import android.app.Application
import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.utilities.BuildVersionImpl
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.mytickets.presentation.MlbAccountLinkingNews
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.environment.ApiEnvironmentProvider
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesOverviewNews
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import okhttp3.HttpUrl

/**
 * Dagger cannot create this module itself because it takes constructor arguments, so an instance
 * must be supplied when the ApplicationScope component is built.
 */
@ContributesTo(ApplicationScope::class)
@dagger.Module
public class SdkApplicationModule(
    private val application: Application,
    private val baseUrl: HttpUrl,
    private val clientId: ClientId,
    private val instanceName: GalroTro.SgeInstanceName?,
    private val redirectUri: GalroTro.SgeOAuthRedirectUri?,
    private val scopes: GalroTro.SgeOAuthScopes,
    private val sdkVersion: GalroTro.SgeSdkVersion,
) {

    /**
     * Takes the SDK version from the graph through provideSdkVersion below, not from the
     * constructor field of the same name, and wraps it once per component.
     */
    @ApplicationScope
    @Provides
    public fun provideBuildVersion(sdkVersion: GalroTro.SgeSdkVersion): BuildVersion {
        return BuildVersionImpl(sdkVersion.value)
    }

    @Provides
    public fun provideClientId(): ClientId {
        return clientId
    }

    /**
     * May return null, so injection sites must take the nullable type; the redirect URI below
     * works the same way.
     */
    @Provides
    public fun provideInstanceName(): GalroTro.SgeInstanceName? {
        return instanceName
    }

    @Provides
    public fun provideRedirectUri(): GalroTro.SgeOAuthRedirectUri? {
        return redirectUri
    }

    @Provides
    public fun provideOauthScope(): GalroTro.SgeOAuthScopes {
        return scopes
    }

    @Provides
    public fun provideSdkVersion(): GalroTro.SgeSdkVersion {
        return sdkVersion
    }

    /**
     * The component keeps one provider, but its lambda runs ApiEnvironment.from again on every
     * call.
     */
    @ApplicationScope
    @Provides
    public fun provideApiEnvironmentProvider(): ApiEnvironmentProvider {
        return ApiEnvironmentProvider {
            // The production GalroTro base URL is passed as the fallback, so an unrecognized
            // baseUrl resolves against production.
            ApiEnvironment.from(baseUrl.toString(), ApiEnvironment.Prod.galroTroBaseUrl.toString())
        }
    }

    /**
     * The bound HttpUrl is the resolved environment's apiBaseUrl, not the constructor's baseUrl,
     * so it can differ from the URL that was passed in.
     */
    @Provides
    public fun provideBaseUrl(
        apiEnvironmentProvider: ApiEnvironmentProvider,
    ): HttpUrl {
        return apiEnvironmentProvider().apiBaseUrl
    }

    @Provides
    public fun provideApplication(): Application {
        return application
    }

    /**
     * Each id is the simple class name of a news type, so renaming one of these classes changes
     * its id. requireNotNull throws if a class has no simple name. The set is unscoped and is
     * rebuilt on every injection.
     */
    @Provides
    public fun provideApplicationNewsChannelSet(): ApplicationNewsChannelSet {
        return ApplicationNewsChannelSet(
            setOf(
                NewsChannelId(requireNotNull(PartiesCreationResultNews::class.simpleName)),
                NewsChannelId(requireNotNull(PartiesRemoveGuestsNews::class.simpleName)),
                NewsChannelId(requireNotNull(PartiesOverviewNews::class.simpleName)),
                NewsChannelId(requireNotNull(PartiesOverviewGuestOperationResultNews::class.simpleName)),
                NewsChannelId(requireNotNull(PartiesOverviewHostOperationResultNews::class.simpleName)),
                NewsChannelId(requireNotNull(PartiesOverviewSubNavigationNews::class.simpleName)),
                NewsChannelId(requireNotNull(MlbAccountLinkingNews::class.simpleName)),
                NewsChannelId(requireNotNull(DayOfEventNavigationNews::class.simpleName)),
            ),
        )
    }
}
