/*
 * Declares the chainable setters that configure one list item for a listing-transfer view:
 * identity keys, span size, the data, onlyItem flag, state and listener the view shows, and
 * callbacks for bind, unbind and visibility events. Every method returns the builder itself, so
 * calls can be chained in any order inside a Kotlin model-building block.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.ListingTransferData;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface EventTicketsListingTransferViewModelBuilder {
    /**
     * Each id overload gives the item the key Epoxy uses to match it across rebuilds, so every
     * item in one list needs its own key.
     */
    EventTicketsListingTransferViewModelBuilder id(long id);

    EventTicketsListingTransferViewModelBuilder id(long id1, long id2);

    EventTicketsListingTransferViewModelBuilder id(CharSequence id);

    EventTicketsListingTransferViewModelBuilder id(CharSequence id1, long id2);

    EventTicketsListingTransferViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    EventTicketsListingTransferViewModelBuilder id(Number... ids);

    /**
     * Passes a callback that works out how many grid columns the item spans.
     */
    EventTicketsListingTransferViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    EventTicketsListingTransferViewModelBuilder data(ListingTransferData data);

    EventTicketsListingTransferViewModelBuilder onlyItem(boolean onlyItem);

    EventTicketsListingTransferViewModelBuilder state(ListingTransferViewState state);

    EventTicketsListingTransferViewModelBuilder listener(EventTicketsListingTransferView.Listener listener);

    /**
     * The listener types name the concrete model and view classes, so callbacks get both typed
     * without casts.
     */
    EventTicketsListingTransferViewModelBuilder onBind(OnModelBoundListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> listener);

    EventTicketsListingTransferViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> listener);

    EventTicketsListingTransferViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> listener);

    EventTicketsListingTransferViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> listener);
}
