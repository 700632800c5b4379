/*
 * Declares the Dagger component that supplies the SDK's UI layer with its objects and keeps one
 * shared instance of it. The listed modules provide bindings, the `SdkComponent` dependency
 * supplies the rest, and each extended injector or provider interface adds the methods that views,
 * fragments and other callers use to get their fields filled or their objects handed over. Callers
 * reach everything through the companion's `component` property, which builds the component on its
 * first read from `GalroTroSdkComponent.component`. That component must therefore be set before
 * any view asks for injection, and every later read returns the same instance.
 */
package com.galrotro.android.sdk.ui.component

import com.galrotro.advertising.AdvertisingModule
import com.galrotro.android.dayofevent.calendar.CalendarViewInjector
import com.galrotro.android.dayofevent.generic.content.GenericContentViewInjector
import com.galrotro.android.dayofevent.history.TicketInfoView
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponentProvider
import com.galrotro.android.dayofevent.history.dagger.TransactionsInjector
import com.galrotro.android.dayofevent.membershipcards.MembershipCardInjector
import com.galrotro.android.dayofevent.orderstatus.OrderStatusViewInjector
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector
import com.galrotro.android.dayofevent.repository.image.DayOfEventImageLoaderInjector
import com.galrotro.android.dayofevent.transfer.TransferViewInjector
import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptViewInjector
import com.galrotro.android.dayofevent.transfer.ui.TransferManagerView
import com.galrotro.android.dayofevent.ui.DayOfEventUiViewInjector
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.localization.BirthdayDatesModule
import com.galrotro.android.payment.BillingAddressViewInjector
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridge
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.dagger.SdkComponent
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule
import com.galrotro.android.sdk.transaction.SdkTransactionsRoutingModule
import com.galrotro.android.sdk.ui.GalroTroFragmentComponentProvider
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule
import com.galrotro.android.sdk.ui.component.dagger.SdkCalendarModule
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule
import com.galrotro.android.sdk.ui.component.dagger.SdkDummyTrackingModule
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsNotificationsModule
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsScreenshotHelperModule
import com.galrotro.android.sdk.ui.component.dagger.SdkFeatureSwitchModule
import com.galrotro.android.sdk.ui.component.dagger.SdkLocalizationModule
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule
import com.galrotro.android.sdk.ui.component.dagger.SdkNavigatorModule
import com.galrotro.android.sdk.ui.component.dagger.SdkRotatingBarcodeModule
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule
import com.galrotro.android.sdk.ui.component.dagger.SdkSupportModule
import com.galrotro.android.sdk.ui.component.dagger.SdkWidgetModule
import com.galrotro.android.sdk.ui.dagger.subcomponent.payment.GalroTroSignInButtonInjector
import com.galrotro.android.support.sdk.SdkDummyCxModule
import com.galrotro.android.transfers.TransferSummaryView
import com.galrotro.android.transfers.TransferableTicketView
import com.galrotro.android.transfers.initiation.TransferInitiationEventView
import com.galrotro.android.transfers.recipient.TransferRecipientItemView
import com.galrotro.android.transfers.recipient.TransferRecipientParsedItemView
import com.galrotro.android.ui.view.MarkdownTextViewLayout
import com.galrotro.android.ui.view.UserAvatarView
import com.galrotro.android.ui.widgets.BrandToolbarHeaderViewInjector
import com.galrotro.android.ui.widgets.GalroTroTextInputLayoutInjector
import com.galrotro.android.users.AccountDataModule
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyViewInjector
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselViewInjector
import com.galrotro.mytickets.legacy.MyTicketsViewInjector
import com.galrotro.rally.view.legacy.widgets.WidgetViewInjector
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericListWidgetViewInjector
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule

import dagger.Component

/**
 * Dagger generates `DaggerGalroTroSdkUiComponent` from this declaration. Any binding the listed
 * modules or `SdkComponent` can't satisfy fails at compile time, and so does a binding that two
 * modules both provide without a qualifier.
 */
@Component(
  modules = [
    AccountDataModule::class,
    AdvertisingModule::class,
    BirthdayDatesModule::class,
    SdkAnalyticsModule::class,
    SdkCalendarModule::class,
    SdkCompatModule::class,
    SdkDummyCxModule::class,
    SdkDummyTrackingModule::class,
    SdkDummyVenueCommerceModule::class,
    SdkEventTicketsNotificationsModule::class,
    SdkEventTicketsScreenshotHelperModule::class,
    SdkFeatureSwitchModule::class,
    SdkImageLoadingModule::class,
    SdkLegacyApplicationModule::class,
    SdkLocalizationModule::class,
    SdkMyTicketsFeatureDelegateModule::class,
    SdkNetworkingApplicationModule::class,
    SdkRoutingModule::class,
    SdkRotatingBarcodeModule::class,
    SdkSupportModule::class,
    SdkTransactionsRoutingModule::class,
    SdkTransferInitiationModule::class,
    SdkNavigatorModule::class,
    SdkWidgetModule::class,
  ],
  dependencies = [SdkComponent::class],
)
/**
 * Dagger caches a binding marked with this scope once per component instance, and it rejects
 * bindings of any other scope at compile time. Because the companion keeps a single instance, such
 * bindings are built once and shared for as long as that instance is held.
 */
@SdkUiScope
public interface GalroTroSdkUiComponent :
  SdkUiScopeToApplicationScopeBridge,
  BillingAddressViewInjector,
  BrandToolbarHeaderViewInjector,
  CalendarViewInjector,
  DayOfEventImageLoaderInjector,
  DayOfEventRepositoryInjector,
  DayOfEventUiViewInjector,
  EventTicketsLegacyViewInjector,
  EventTicketsTransferForCreditFragment.Injector,
  GenericContentViewInjector,
  GenericListWidgetViewInjector,
  MarkdownTextViewLayout.Injector,
  MembershipCardInjector,
  MyTicketsViewInjector,
  OrderStatusViewInjector,
  GalroTroFragmentComponentProvider,
  GalroTroTextInputLayoutInjector,
  GalroTroSignInButtonInjector,
  TicketsCarouselViewInjector,
  TicketInfoView.Injector,
  TransactionsFragmentComponentProvider,
  TransactionsInjector,
  TransferAcceptViewInjector,
  TransferInitiationEventView.Injector,
  TransferManagerView.Injector,
  TransferRecipientItemView.Injector,
  TransferRecipientParsedItemView.Injector,
  TransferSummaryView.Injector,
  TransferViewInjector,
  TransferableTicketView.Injector,
  UserAvatarView.Injector,
  WidgetViewInjector {

  // Returns the whole `Set<DayOfEventCachePurger>` binding that matches this type and annotation,
  // as Dagger assembles it from every module contribution. A new purger is added by contributing
  // it to that set, not by changing this property. For example, two contributing modules give a
  // set of two, and callers can purge both caches by walking it.
  @LegacySingleton
  public val exposeEventTicketCachePurger: Set<DayOfEventCachePurger>

  // The image loader of the SDK's own image views (DayOfEventImageLoaderInjector's is the day-of-event one).
  public fun defaultSgImageLoader(): SgImageLoader

  // Dagger's generated builder requires `sdkComponent` to be set before `build`. If it is left
  // unset, `build()` throws an `IllegalStateException` at run time instead of failing at compile
  // time.
  @Component.Builder
  public interface Builder {
    /**
     * Stores the dependency and returns the same builder so the calls can chain. If it is called
     * twice, the second value replaces the first.
     */
    public fun sdkComponent(component: SdkComponent): Builder
    /**
     * Each call creates a separate component with its own scoped instances. Code should read the
     * companion's `component` rather than build its own, or it will hold duplicates of objects
     * that are meant to be shared.
     */
    public fun build(): GalroTroSdkUiComponent
  }

  // Holds the single process-wide UI component that injectors and providers resolve against.
  public companion object {
    /**
     * `lazy` uses its synchronized mode by default, so two threads reading at the same time still
     * build only one component. If the initializer throws, for example because the SDK component
     * is null, nothing is stored, and the next read runs the build again.
     */
    private val componentDelegate: Lazy<GalroTroSdkUiComponent> = lazy {
      // `GalroTroSdkComponent.component` must already be set before the first read. If it is null,
      // `!!` throws a NullPointerException. Because the delegate is built only once, a later
      // change to that component is never picked up here.
      DaggerGalroTroSdkUiComponent
        .builder()
        .sdkComponent(GalroTroSdkComponent.component!!)
        .build()
    }

    /**
     * Each access goes through the delegate. The first access pays the cost of building the whole
     * graph, and later accesses return the cached instance without locking again.
     */
    public val component: GalroTroSdkUiComponent
      get() = componentDelegate.value
  }
}
