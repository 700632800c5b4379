/*
 * Keeps one process-wide registry of host analytics callbacks keyed by interface and turns each
 * entry into a Dagger binding. register fills the registry; every @Provides method calls
 * callback(), which returns the registered object or else a java.lang.reflect.Proxy whose methods
 * all return null. As the registry lives in a Kotlin object, registrations are shared by every
 * component built in the process and are never cleared.
 */
package com.galrotro.java.tracker

import dagger.Module
import dagger.Provides
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands the host's analytics callbacks to the application graph, where the effect services inject
 * them. The host registers its implementation of a callback interface before the SDK starts; an
 * interface the host did not register is bound to a callback that does nothing.
 */
@Module
object AnalyticsCallbackProviderModule {
    /**
     * Keys are the callback interfaces' Class objects and values the host's implementations. A
     * concurrent map lets registration on one thread and lookups on another proceed without extra
     * locking; it rejects nulls, which register's non-null parameters already rule out.
     */
    private val hostCallbacks = ConcurrentHashMap<Class<*>, Any>()

    /**
     * Registering an interface again replaces its earlier callback, and only injections made
     * afterwards see the change; nothing removes an entry. The key must be the exact interface a
     * provider returns: a callback stored under a superinterface or under its own class is never
     * found, and that interface gets the proxy.
     */
    fun <T : Any> register(type: Class<T>, callback: T) {
        hostCallbacks[type] = callback
    }

    /**
     * Reified so each provider below fixes T through its declared return type, with no Class
     * argument; changing a provider's return type changes the key it looks up.
     */
    private inline fun <reified T : Any> callback(): T {
        val type = T::class.java
        // Class.cast checks the stored value at runtime, and register's type parameter ties each
        // value to its key, so values stored through it pass. With nothing stored, a new proxy
        // implementing only that interface, defined in the interface's own class loader, answers
        // every call with null, so a callback whose method returns Unit does nothing. Proxy can
        // implement only interfaces, so every type provided here must be one.
        return type.cast(hostCallbacks[type] ?: Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
    }

    /**
     * No provider has a scope annotation, so Dagger runs it on every injection: a service created
     * after a late registration gets the host's object, one created earlier keeps what it got, and
     * unregistered interfaces get a new proxy each time.
     */
    @Provides fun provideOnCheckoutErrorAction(): OnCheckoutErrorAction = callback()
    @Provides fun provideOnCheckoutSectionEditAction(): OnCheckoutSectionEditAction = callback()
    @Provides fun provideOnCheckoutSectionSelectAction(): OnCheckoutSectionSelectAction = callback()
    @Provides fun provideOnCheckoutStartAction(): OnCheckoutStartAction = callback()
    @Provides fun provideOnCheckoutSuccessAction(): OnCheckoutSuccessAction = callback()
    @Provides fun provideOnEventAccessCodeModalShowAction(): OnEventAccessCodeModalShowAction = callback()
    @Provides fun provideOnEventClickAction(): OnEventClickAction = callback()
    @Provides fun provideOnEventCollectionCollapseAction(): OnEventCollectionCollapseAction = callback()
    @Provides fun provideOnEventCollectionDeselectAction(): OnEventCollectionDeselectAction = callback()
    @Provides fun provideOnEventCollectionExpandAction(): OnEventCollectionExpandAction = callback()
    @Provides fun provideOnEventCollectionSelectAction(): OnEventCollectionSelectAction = callback()
    @Provides fun provideOnEventFeeSelectAction(): OnEventFeeSelectAction = callback()
    @Provides fun provideOnEventInfoModalShowAction(): OnEventInfoModalShowAction = callback()
    @Provides fun provideOnEventItemClickAction(): OnEventItemClickAction = callback()
    @Provides fun provideOnEventListingClickAction(): OnEventListingClickAction = callback()
    @Provides fun provideOnEventListingShowAction(): OnEventListingShowAction = callback()
    /**
     * Providers follow the alphabetical order of interface names, comparing uppercase before
     * lowercase: OnEventListingShowAction comes ahead of OnEventListingsBottomsheetCollapseAction.
     */
    @Provides fun provideOnEventListingsBottomsheetCollapseAction(): OnEventListingsBottomsheetCollapseAction = callback()
    @Provides fun provideOnEventListingsBottomsheetExpandAction(): OnEventListingsBottomsheetExpandAction = callback()
    @Provides fun provideOnEventListingsErrorAction(): OnEventListingsErrorAction = callback()
    @Provides fun provideOnEventListingsFilterAction(): OnEventListingsFilterAction = callback()
    @Provides fun provideOnEventListingsShowAction(): OnEventListingsShowAction = callback()
    @Provides fun provideOnEventListingsSortAction(): OnEventListingsSortAction = callback()
    @Provides fun provideOnEventListingsSuccessAction(): OnEventListingsSuccessAction = callback()
    @Provides fun provideOnEventListingsVerticalScrollFirstAction(): OnEventListingsVerticalScrollFirstAction = callback()
    @Provides fun provideOnEventMapPanFirstAction(): OnEventMapPanFirstAction = callback()
    @Provides fun provideOnEventMapZoomFirstAction(): OnEventMapZoomFirstAction = callback()
    @Provides fun provideOnEventPackageToggleAction(): OnEventPackageToggleAction = callback()
    @Provides fun provideOnEventRowShowAction(): OnEventRowShowAction = callback()
    @Provides fun provideOnEventSectionShowAction(): OnEventSectionShowAction = callback()
    /**
     * As a Kotlin object the module needs no instance from the component; Dagger calls these
     * providers on its single instance.
     */
    @Provides fun provideOnEventShowAction(): OnEventShowAction = callback()
    @Provides fun provideOnEventSortAndFilterModalCloseAction(): OnEventSortAndFilterModalCloseAction = callback()
    @Provides fun provideOnEventSortAndFilterModalShowAction(): OnEventSortAndFilterModalShowAction = callback()
    @Provides fun provideOnListEventsShowAction(): OnListEventsShowAction = callback()
    @Provides fun provideOnListScrollAction(): OnListScrollAction = callback()
    @Provides fun provideOnListShowAction(): OnListShowAction = callback()
    @Provides fun provideOnListViewClickAction(): OnListViewClickAction = callback()
    @Provides fun provideOnModalDismissAction(): OnModalDismissAction = callback()
    @Provides fun provideOnModalShowAction(): OnModalShowAction = callback()
    @Provides fun provideOnPerformerClickAction(): OnPerformerClickAction = callback()
    @Provides fun provideOnPerformerItemClickAction(): OnPerformerItemClickAction = callback()
    @Provides fun provideOnPerformerItemShowAction(): OnPerformerItemShowAction = callback()
    @Provides fun provideOnPerformerShowAction(): OnPerformerShowAction = callback()
    @Provides fun provideOnPromotionClickAction(): OnPromotionClickAction = callback()
    @Provides fun provideOnPromotionShowAction(): OnPromotionShowAction = callback()
    @Provides fun provideOnSearchFocusAction(): OnSearchFocusAction = callback()
    @Provides fun provideOnSellButtonClickAction(): OnSellButtonClickAction = callback()
    @Provides fun provideOnSellCreateErrorAction(): OnSellCreateErrorAction = callback()
    @Provides fun provideOnSellCreateSuccessAction(): OnSellCreateSuccessAction = callback()
    @Provides fun provideOnSellEventSelectionInteractAction(): OnSellEventSelectionInteractAction = callback()
    @Provides fun provideOnSellItemClickAction(): OnSellItemClickAction = callback()
    @Provides fun provideOnSellItemShowAction(): OnSellItemShowAction = callback()
    @Provides fun provideOnSellShowAction(): OnSellShowAction = callback()
    /**
     * A registered callback is returned as the same object on every injection, so all services
     * built after registration share one host instance and any state it holds.
     */
    @Provides fun provideOnUserEventTrackAction(): OnUserEventTrackAction = callback()
    @Provides fun provideOnUserEventUntrackAction(): OnUserEventUntrackAction = callback()
    @Provides fun provideOnUserLoginErrorAction(): OnUserLoginErrorAction = callback()
    @Provides fun provideOnUserLoginItemClickAction(): OnUserLoginItemClickAction = callback()
    @Provides fun provideOnUserLoginLinkRequestAction(): OnUserLoginLinkRequestAction = callback()
    @Provides fun provideOnUserLoginSubmitAction(): OnUserLoginSubmitAction = callback()
    @Provides fun provideOnUserNotificationNagAcceptAction(): OnUserNotificationNagAcceptAction = callback()
    @Provides fun provideOnUserNotificationNagDismissAction(): OnUserNotificationNagDismissAction = callback()
    @Provides fun provideOnUserNotificationNagShowAction(): OnUserNotificationNagShowAction = callback()
    @Provides fun provideOnUserPaymentLoadAction(): OnUserPaymentLoadAction = callback()
    @Provides fun provideOnUserPayoutErrorAction(): OnUserPayoutErrorAction = callback()
    @Provides fun provideOnUserPayoutInfoEditErrorAction(): OnUserPayoutInfoEditErrorAction = callback()
    @Provides fun provideOnUserPayoutInfoEditSuccessAction(): OnUserPayoutInfoEditSuccessAction = callback()
    @Provides fun provideOnUserPayoutLoadAction(): OnUserPayoutLoadAction = callback()
    @Provides fun provideOnUserPayoutMessageDismissAction(): OnUserPayoutMessageDismissAction = callback()
    @Provides fun provideOnUserPayoutMessageShowAction(): OnUserPayoutMessageShowAction = callback()
    @Provides fun provideOnUserPayoutMethodEditErrorAction(): OnUserPayoutMethodEditErrorAction = callback()
    @Provides fun provideOnUserPayoutMethodEditSelectAction(): OnUserPayoutMethodEditSelectAction = callback()
    @Provides fun provideOnUserPayoutMethodEditSuccessAction(): OnUserPayoutMethodEditSuccessAction = callback()
    @Provides fun provideOnUserPayoutMethodSelectAction(): OnUserPayoutMethodSelectAction = callback()
    @Provides fun provideOnUserPayoutSuccessAction(): OnUserPayoutSuccessAction = callback()
    @Provides fun provideOnUserPerformerTrackAction(): OnUserPerformerTrackAction = callback()
    @Provides fun provideOnUserPerformerUntrackAction(): OnUserPerformerUntrackAction = callback()
    /**
     * Unregistered interfaces are never added to the map, so a callback registered later still
     * replaces the proxy for injections that follow.
     */
    @Provides fun provideOnUserPromptAcceptAction(): OnUserPromptAcceptAction = callback()
    @Provides fun provideOnUserPromptClickAction(): OnUserPromptClickAction = callback()
    @Provides fun provideOnUserPromptDismissAction(): OnUserPromptDismissAction = callback()
    @Provides fun provideOnUserPromptShowAction(): OnUserPromptShowAction = callback()
    @Provides fun provideOnUserRegisterErrorAction(): OnUserRegisterErrorAction = callback()
    @Provides fun provideOnUserShareCancelAction(): OnUserShareCancelAction = callback()
    @Provides fun provideOnUserShareCreateAction(): OnUserShareCreateAction = callback()
    @Provides fun provideOnUserShareShowAction(): OnUserShareShowAction = callback()
    @Provides fun provideOnUserSurveyItemClickAction(): OnUserSurveyItemClickAction = callback()
    @Provides fun provideOnUserSurveyShowAction(): OnUserSurveyShowAction = callback()
    @Provides fun provideOnUserTicketsActionClickAction(): OnUserTicketsActionClickAction = callback()
    @Provides fun provideOnUserTicketsTicketShowAction(): OnUserTicketsTicketShowAction = callback()
    @Provides fun provideOnUserTicketsWidgetHintShowAction(): OnUserTicketsWidgetHintShowAction = callback()
    @Provides fun provideOnUserTicketsWidgetShowAction(): OnUserTicketsWidgetShowAction = callback()
    @Provides fun provideOnUserVenueTrackAction(): OnUserVenueTrackAction = callback()
    @Provides fun provideOnUserVenueUntrackAction(): OnUserVenueUntrackAction = callback()
    @Provides fun provideOnVenueClickAction(): OnVenueClickAction = callback()
    @Provides fun provideOnVenueDirectionsClickAction(): OnVenueDirectionsClickAction = callback()
    /**
     * Adding a callback interface needs a provider here as well; a service that injects an
     * interface with none has no binding and the Dagger graph fails to build, and a second
     * provider for the same interface is a duplicate binding.
     */
    @Provides fun provideOnVenueShowAction(): OnVenueShowAction = callback()
}
