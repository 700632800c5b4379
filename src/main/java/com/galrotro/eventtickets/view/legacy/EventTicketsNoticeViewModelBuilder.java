/*
 * Lists the chainable setters that configure one notice-card list item: identity keys, span size,
 * the event id and four texts shown on the card, and bind, unbind and visibility callbacks.
 * EventTicketsNoticeViewModel_ implements it, and every call returns the builder so settings chain
 * inside a Kotlin model-building block.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface EventTicketsNoticeViewModelBuilder {
    EventTicketsNoticeViewModelBuilder id(long id);

    EventTicketsNoticeViewModelBuilder id(long id1, long id2);

    EventTicketsNoticeViewModelBuilder id(CharSequence id);

    EventTicketsNoticeViewModelBuilder id(CharSequence id1, long id2);

    EventTicketsNoticeViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    EventTicketsNoticeViewModelBuilder id(Number... ids);

    EventTicketsNoticeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The event id is handed to the view, whose button navigates with it; the four strings become
     * the card's badge, title, body and button label.
     */
    EventTicketsNoticeViewModelBuilder eventId(long eventId);

    EventTicketsNoticeViewModelBuilder badgeText(String badgeText);

    EventTicketsNoticeViewModelBuilder contentTitle(String contentTitle);

    EventTicketsNoticeViewModelBuilder contentBody(String contentBody);

    EventTicketsNoticeViewModelBuilder buttonText(String buttonText);

    /**
     * Callbacks receive the model and the view as their concrete types.
     */
    EventTicketsNoticeViewModelBuilder onBind(OnModelBoundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener);

    EventTicketsNoticeViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener);

    EventTicketsNoticeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener);

    EventTicketsNoticeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener);
}
