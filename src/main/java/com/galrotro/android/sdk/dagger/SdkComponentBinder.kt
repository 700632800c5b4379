/*
 * Lists the objects that code outside the graph can pull from SdkComponent. Dagger implements each
 * no-argument method by returning the binding for its return type plus any qualifier annotation,
 * creating it on demand. Whether repeated calls share one instance depends on how each binding is
 * scoped in the modules, not on these declarations. The qualified methods resolve different keys
 * from their unqualified types, so each annotation is part of its method's contract. These include
 * the two CoreGalroTroApi accessors, the named interceptor lists, the named CountryDeterminer and
 * the Screenshot image loader. Adding a method breaks compilation unless a module or the
 * dependency component binds that key.
 */
package com.galrotro.android.sdk.dagger

import com.galrotro.android.authorized_redirector.controller.AuthSingleUseTokenController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.contract.initializable.AppInitializer
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedApi
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistence
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfCache
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistence
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.location.countrydeterminer.CountryDeterminer
import com.galrotro.android.payment.PaymentMethodsAnalytics
import com.galrotro.android.payment.RxPaymentMethodsStore
import com.galrotro.android.payment.vault.PaymentCardVault
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.auth.SdkAuthController
import com.galrotro.android.sdk.listing.MarketsController
import com.galrotro.android.sdk.network.LongTimeout
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.sdk.sale.MarketplaceController
import com.galrotro.android.sensor.TranslationUpdater
import com.galrotro.android.social.UserAutocomplete
import com.galrotro.android.social.contacts.ContactsDatabase
import com.galrotro.android.support.api.SupportInfoApi
import com.galrotro.android.transfer.SdkTransfersController
import com.galrotro.android.ui.view.MarkdownTextViewLayout
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.barcode.BarcodeImageLoader
import com.galrotro.barcode.dagger.Screenshot
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence
import com.galrotro.identifying.IdFactory
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence

import javax.inject.Named

import okhttp3.Interceptor

/**
 * Bindings exposed by [SdkComponent].
 */
public interface SdkComponentBinder {
    public fun appInitializer(): AppInitializer

    public fun authLogoutController(): AuthLogoutController

    public fun authSingleUseTokenController(): AuthSingleUseTokenController

    public fun barcodeImageLoader(): BarcodeImageLoader

    public fun contactsDatabase(): ContactsDatabase

    /**
     * The unqualified and LongTimeout-qualified CoreGalroTroApi are separate bindings. Callers get
     * whichever the qualifier selects, so dropping the annotation silently changes which instance
     * is returned.
     */
    public fun coreGalroTroApi(): CoreGalroTroApi

    @LongTimeout
    public fun coreGalroTroApiLongTimeout(): CoreGalroTroApi

    /**
     * Selects the binding named BaseCountryDeterminer. If this string stops matching the name on
     * the providing side, the key no longer resolves to that binding.
     */
    @Named("BaseCountryDeterminer")
    public fun countryDeterminer(): CountryDeterminer

    public fun dayOfEventRepositoryFileManager(): DayOfEventRepositoryFileManager

    public fun dayOfEventRepositoryPreferences(): DayOfEventRepositoryPreferences

    public fun dayOfEventUpdateNotifier(): DayOfEventUpdateNotifier

    public fun eventTicketsApi(): EventTicketsApi

    /**
     * Named eventTicketsImageCache but typed ScreenshotImageCache. The return type, not the method
     * name, decides which binding Dagger returns.
     */
    public fun eventTicketsImageCache(): ScreenshotImageCache

    public fun eventTicketsPersistence(): EventTicketsPersistence

    public fun eventTicketsRepository(): EventTicketsRepository

    public fun eventVenueLinkRepository(): EventVenueLinkRepository

    public fun googlePayPassesApi(): GooglePayPassesApi

    public fun googlePayPassesRepository(): GooglePayPassesRepository

    public fun idFactory(): IdFactory

    @Named("api_interceptors")
    public fun interceptors(): List<@JvmSuppressWildcards Interceptor>

    public fun locationController(): LegacyLocationController

    public fun markdownTextProcessor(): MarkdownTextViewLayout.MarkdownTextProcessor

    public fun marketplaceController(): MarketplaceController

    public fun marketsController(): MarketsController

    public fun membershipCardsPersistence(): MembershipCardsPersistence

    public fun membershipCardsRepository(): MembershipCardsRepository

    public fun mlbAccountLinkingPersistence(): MlbAccountLinkingPersistence

    public fun myTicketsBuzzfeedApi(): MyTicketsBuzzfeedApi

    public fun myTicketsBuzzfeedController(): MyTicketsBuzzfeedController

    public fun myTicketsRepository(): MyTicketsRepository

    /**
     * Same element type as interceptors() but a different name, so the two lists are independent
     * bindings. Swapping the names would swap their contents for callers.
     */
    @Named("network_interceptors")
    public fun networkInterceptors(): List<@JvmSuppressWildcards Interceptor>

    public fun networkStatusService(): NetworkStatusService

    public fun notificationPermissionPromptPersistence(): NotificationPermissionPromptPersistence

    public fun oAuthClient(): OAuthClient

    public fun paymentCardVault(): PaymentCardVault

    public fun paymentMethodAnalytics(): PaymentMethodsAnalytics

    public fun pdfApi(): PdfApi

    public fun pdfCache(): PdfCache

    public fun pdfRepository(): PdfRepository

    public fun permissionChecker(): PermissionChecker

    public fun prefetchManager(): PrefetchManager

    public fun rxPaymentMethodsStore(): RxPaymentMethodsStore

    /**
     * The Screenshot qualifier picks an SgImageLoader binding separate from any unqualified one.
     */
    @Screenshot
    public fun screenshotImageLoader(): SgImageLoader

    public fun sdkApi(): SdkApi

    public fun sdkAuthController(): SdkAuthController

    public fun galroTro(): GalroTro

    public fun galroTroWorkManager(): GalroTroWorkManager

    public fun sensorTranslationUpdater(): TranslationUpdater

    /**
     * Resolves the key Set<DayOfEventCachePurger>. How many purgers the set holds is decided by
     * what the modules bind, not here.
     */
    public fun setEventTicketCachePurgers(): Set<DayOfEventCachePurger>

    public fun snapchatCache(): SnapchatDiskCache

    public fun supportInfoApi(): SupportInfoApi

    public fun transfersController(): SdkTransfersController

    public fun userAutocomplete(): UserAutocomplete

    public fun widgetsPersistence(): WidgetsPersistence

    /**
     * Typed LegacyWidgetsRepository. As with the other accessors, the shorter method name has no
     * effect on which binding is picked.
     */
    public fun widgetsRepository(): LegacyWidgetsRepository
}
